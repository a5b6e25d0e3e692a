/*
 * Builds the library's dependencies from a Context: default SharedPreferences, the device's
 * ANDROID_ID, a secret string resource, and a Retrofit RegistrationApi using Gson and RxJava2
 * adapters. These are then wired into the TokenStore.
 */
package ma.lib.core.setup

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.provider.Settings
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import ma.lib.core.HttpClient
import ma.lib.core.R
import ma.lib.core.registration.RegistrationApi
import ma.lib.core.registration.TokenStore
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class BaseInjector(context: Context) : Injector {

    override val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    private val hashSecret = context.getString(R.string.hash_secret)
    private val api = Retrofit
        .Builder()
        .baseUrl(context.getString(R.string.api_base))
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .client(HttpClient.client)
        .build()
        .create(RegistrationApi::class.java)

    /**
     * This stays last because Kotlin initializes properties in declaration order, and TokenStore's
     * init may immediately call api.
     */
    override val tokenStore = TokenStore(deviceId, hashSecret, sharedPreferences, api)
}
