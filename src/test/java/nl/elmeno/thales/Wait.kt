/*
 * Polls a condition while advancing Robolectric's main looper, and fails when the wall-clock
 * timeout passes first.
 */
package nl.elmeno.thales

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The app works on background threads (network, store) and posts back to the main looper, which
 * Robolectric runs only when asked: this runs it, a frame (16 ms of its clock) at a time so that
 * layout and binding passes run too, until the condition holds.
 */
object Wait {
    fun until(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            // idleFor moves the looper's clock forward 16 ms and runs every task that is due by
            // then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition()) return
            // The condition has just been checked, so a timeout throws IllegalStateException only
            // after a final failed check.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // The short real sleep gives background threads time to post their results.
            Thread.sleep(10)
        }
    }
}
