/*
 * Replaces the app's Application in Robolectric tests, preparing the device ID and a new backend
 * before the app's own start-up runs, and stopping the backend when the test ends.
 */
package nl.elmeno.thales.common

import android.provider.Settings
import backend.Backend
import timber.log.Timber

/**
 * Robolectric uses this class in place of the app's Application. As the host it gives the device
 * the ANDROID_ID that a device always has, and starts the backend stand-in afresh, so that the app
 * finds it from its first call on.
 */
class TestApplication : Application() {
    override fun onCreate() {
        // Written before super.onCreate, so the app finds the ID from its very first read.
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Backend.start(Backend.DEFAULT_PORT)
        // Each test starts the app again in the same process, where Timber keeps the trees planted.
        Timber.uprootAll()
        // Called last, so that the app starts with the ID, the backend and empty Timber trees
        // already in place.
        super.onCreate()
    }

    /**
     * Robolectric ends each test here. The stand-in stops, so calls still under way fail instead
     * of reaching the next test's stand-in.
     */
    override fun onTerminate() {
        // Stopped before super.onTerminate, so the app's last calls cannot reach the next test's
        // backend.
        Backend.stop()
        super.onTerminate()
    }
}
