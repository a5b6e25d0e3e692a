/*
 * Runs once when the process starts. Realm, debug logging, Firebase and the injector are set up
 * before DefaultServices is built. Notification channels are then made from the settings' list,
 * and the register service is updated.
 */
package nl.elmeno.thales.common;

import com.google.firebase.FirebaseApp;

import io.realm.Realm;
import ma.lib.core.setup.BaseInjector;
import ma.lib.core.setup.DI;
import nl.elmeno.thales.common.service.DefaultServices;
import nl.elmeno.thales.common.service.Services;
import nl.elmeno.thales.common.util.NotificationUtil;
import timber.log.Timber;

/**
 * Sets the app up: the local store, logging, Firebase, the device registration and the services,
 * the notification channels, and then sends the settings and fetches what the app shows.
 */
public class Application extends android.app.Application {

    private Services services;

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm must be initialised before any Realm call, so this comes first.
        Realm.init(this);
        Timber.plant(new Timber.DebugTree());
        FirebaseApp.initializeApp(this);
        DI.INSTANCE.setInjector(new BaseInjector(this));
        services = new DefaultServices(this);
        NotificationUtil.INSTANCE.setUpNotificationChannels(this, services.getSettingsService().getNotificationChannelList());
        services.getRegisterService().update();
    }

    /**
     * Null until onCreate has run; activities read the services through this getter.
     */
    public Services getServices() {
        return services;
    }
}
