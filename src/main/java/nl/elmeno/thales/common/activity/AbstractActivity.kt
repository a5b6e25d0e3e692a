/*
 * Base activity over a binding type T. attachBaseContext applies the saved language, onCreate
 * inflates layoutId into dataBind, and onResume reports screenName. onPause and onStop each clear
 * their own disposable bag.
 */
package nl.elmeno.thales.common.activity

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.reactivex.disposables.CompositeDisposable
import nl.elmeno.thales.common.Application
import nl.elmeno.thales.common.LanguageUtil
import nl.elmeno.thales.common.service.Services
import nl.elmeno.thales.common.service.SettingsService

/**
 * Base of the app's activities: applies the language chosen in Settings, binds the layout, tracks
 * the screen and clears the subscriptions that are to end with the screen.
 */
abstract class AbstractActivity<T : ViewDataBinding> : AppCompatActivity() {
    /**
     * Set in onCreate; as a lateinit, reading it earlier throws.
     */
    lateinit var dataBind: T
    /**
     * Casts the running application to this app's Application class.
     */
    val services: Services
        get() = (application as Application).services
    /**
     * Added subscriptions are disposed at every onStop, and those in clearOnPause at every
     * onPause. clear leaves the bag usable again.
     */
    val clearOnStop = CompositeDisposable()
    val clearOnPause = CompositeDisposable()

    @get:LayoutRes
    protected abstract val layoutId: Int
    open val screenName: String? = null

    override fun attachBaseContext(base: Context) {
        // The language is applied before super sees base, so the activity's resources already
        // carry it.
        LanguageUtil.updateContextForLocaleWithName(base, SettingsService.getLanguagePreference(base))
        super.attachBaseContext(base)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBind = DataBindingUtil.setContentView(this, layoutId)
    }

    override fun onResume() {
        super.onResume()
        services.analyticsService.trackView(this, screenName)
    }

    override fun onPause() {
        clearOnPause.clear()
        super.onPause()
    }

    override fun onStop() {
        clearOnStop.clear()
        super.onStop()
    }
}
