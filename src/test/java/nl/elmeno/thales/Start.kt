/*
 * Starts the launcher activity, waits until the news list has rows, draws the whole window into a
 * bitmap, saves it as a PNG and prints every visible text in tree order.
 */
package nl.elmeno.thales

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import java.io.File
import nl.elmeno.thales.screen.home.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start here: the launcher activity in Robolectric, its host, against the backend
 * stand-in (which TestApplication starts). Saves a screenshot to target/home.png and prints the
 * texts the screen shows.
 * Run with `mvn -B test -Dtest=Start` (the normal test run leaves it out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The news rows arrive from the backend in the background, and without this wait the
        // picture would show an empty list.
        Wait.until { activity.findViewById<View>(R.id.news_recycler).let { it is ViewGroup && it.childCount > 0 } }
        val root = activity.window.decorView
        // The decor view already has its size from setup; the NATIVE graphics mode makes the
        // drawing on the canvas produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect.
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/home.png")
        Views.shown(root).forEach(::println)
    }
}
