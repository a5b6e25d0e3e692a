package nl.elmeno.thales

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * The app works on background threads (network, store) and posts back to the main looper, which
 * Robolectric runs only when asked: this runs it until the condition holds.
 */
object Wait {
    fun until(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
