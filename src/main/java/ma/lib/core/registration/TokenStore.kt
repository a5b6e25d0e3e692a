/*
 * Gets a registration token from RegistrationApi, saves it in SharedPreferences and exposes it as
 * streams. A single BehaviorSubject of LCE values carries all progress. Construction seeds it with
 * the saved token or starts refresh. Each refresh pushes Loading and then Content or Error, and
 * both public streams are derived from the subject. Because the subject replays its latest value,
 * late subscribers still get the current state.
 */
package ma.lib.core.registration

import android.annotation.SuppressLint
import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.TimeUnit
import ma.lib.core.Content
import ma.lib.core.Error
import ma.lib.core.LCE
import ma.lib.core.Loading
import retrofit2.HttpException
import timber.log.Timber

class TokenStore(
    private val deviceId: String,
    private val hashSecret: String,
    private val prefs: SharedPreferences,
    private val api: RegistrationApi,
    private val scheduler: Scheduler = Schedulers.io()
) {

    private val state: BehaviorSubject<LCE<String>>

    init {
        Timber.d(deviceId)
        val saved = prefs.getString(TOKEN, "")
        // With no saved token the subject starts empty, so token emits nothing until this request
        // succeeds.
        if (saved.isNullOrBlank()) {
            state = BehaviorSubject.create<LCE<String>>()
            refresh()
        } else {
            state = BehaviorSubject.createDefault<LCE<String>>(Content(saved))
        }
    }

    /**
     * True only for an Error wrapping an HTTP 400 response, and false for Loading, Content and any
     * other error.
     */
    val dateTimeError: Observable<Boolean> = state.map {
        it is Error && it.error is HttpException && it.error.code() == 400
    }

    /**
     * Only Content passes, so subscribers see bare token strings; distinctUntilChanged uses the
     * LCE types' equality.
     */
    val token: Observable<String> = state
        .distinctUntilChanged()
        .filter { it is Content }
        .map { (it as Content).value }

    @SuppressLint("CheckResult")
    fun refresh() {
        // Whole seconds, truncated: 5999 ms gives "5". The same string is both hashed and sent.
        val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
        // The hash input is deviceId, timestamp and secret joined in that order with no separator.
        val hash = getHash(deviceId + timestamp + hashSecret)

        // The result is reported only through state. Loading is pushed when the request subscribes
        // on scheduler, so it comes before that call's Content or Error.
        api.register(hash, timestamp, deviceId)
            .subscribeOn(scheduler)
            .doOnSubscribe { state.onNext(Loading()) }
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)
                    state.onNext(Error(error))
                },
                onSuccess = { token ->
                    when (val t = token.token) {
                        // A response without a token becomes an Error and leaves the saved token
                        // unchanged.
                        null -> {
                            val ex = IllegalArgumentException("API did not send token in response")
                            Timber.e(ex)
                            state.onNext(Error(ex))
                        }
                        else -> {
                            // commit writes synchronously, so the token is stored before observers
                            // receive Content.
                            prefs.edit().putString(TOKEN, t).commit()
                            state.onNext(Content(t))
                        }
                    }
                }
            )
    }

    private fun getHash(content: String): String =
        try {
            with(MessageDigest.getInstance("SHA-256")) {
                reset()
                bin2hex(digest(content.toByteArray(Charsets.UTF_8))).toLowerCase(Locale.ENGLISH)
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }

    /**
     * Uses two hex digits per byte, so leading zero bytes survive. A SHA-256 digest formats with
     * "%064X", and the bytes 00 0A give "000A". Signum 1 keeps the BigInteger non-negative.
     */
    private fun bin2hex(data: ByteArray) =
        String.format("%0" + data.size * 2 + "X", BigInteger(1, data))

    companion object {
        private const val TOKEN = "token"
    }
}
