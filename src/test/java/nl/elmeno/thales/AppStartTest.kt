package nl.elmeno.thales

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ma.lib.core.setup.DI
import nl.elmeno.thales.screen.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's start: the launcher activity against the backend stand-in, on a screen tall enough for two rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class AppStartTest {

    @Test
    fun homeShowsTheNewsOfTheBackend() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.news_recycler)
        Wait.until { list.childCount == 2 }
        assertNotNull(DI.injector.sharedPreferences.getString("token", null))
        assertEquals("New radar contract signed", list.getChildAt(0).findViewById<TextView>(R.id.news_header_title).text.toString())
        assertEquals("Vote: the new canteen menu", list.getChildAt(1).findViewById<TextView>(R.id.news_list_item_title).text.toString())
    }
}
