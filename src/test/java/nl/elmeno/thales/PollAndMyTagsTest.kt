/*
 * Drives HomeActivity, NewsDetailActivity and TagActivity through Robolectric. The tests tap views
 * by their visible text and poll with Wait.until until asynchronous work shows on screen.
 * Backend.lastForm reads back the last form posted to a path, so each test checks both what was
 * sent and what the screens show.
 */
package nl.elmeno.thales

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import nl.elmeno.thales.Views.find
import nl.elmeno.thales.Views.tap
import nl.elmeno.thales.databinding.NewsContentPollItemBinding
import nl.elmeno.thales.screen.home.HomeActivity
import nl.elmeno.thales.screen.home.news.NewsDetailActivity
import nl.elmeno.thales.screen.home.news.NewsListFragment
import nl.elmeno.thales.screen.tag.TagActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Voting in a news poll, and choosing my tags (on a tall screen that shows every row). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PollAndMyTagsTest {

    private fun openPoll(): NewsDetailActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The tap only records the start of the detail activity, so its intent is taken from the
        // shadow and the activity is built by hand.
        tap(home.findViewById(R.id.news_recycler), "Vote: the new canteen menu")
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Selection is read from each row's bound answer model, not from view state. Rows with another
     * binding type are skipped.
     */
    private fun selected(activity: Activity): List<String> {
        val container = activity.findViewById<ViewGroup>(R.id.poll_container)
        return (0 until container.childCount).mapNotNull { (DataBindingUtil.findBinding<ViewDataBinding>(container.getChildAt(it)) as? NewsContentPollItemBinding)?.answer }
            .filter { it.isSelected }.map { it.answerText!! }
    }

    @Test
    fun voteIsSentShownAndKept() {
        val detail = openPoll()
        tap(detail.window.decorView, "Curry")
        // The vote is applied asynchronously, hence the wait, and exactly one answer may end up
        // selected.
        Wait.until { selected(detail) == listOf("Curry") }
        assertEquals("2", Backend.lastForm("poll/1/answer")!!["answerId"])

        tap(detail.window.decorView, "Salad")
        Wait.until { selected(detail) == listOf("Salad") }
        // A new activity built from the same intent shows that the vote is kept beyond the first
        // activity's views.
        val again = Robolectric.buildActivity(NewsDetailActivity::class.java, detail.intent).setup().get()
        Wait.until { find(again.window.decorView, "Salad") != null }
        assertEquals(listOf("Salad"), selected(again))
    }

    @Test
    fun toggledTagsReachTheBackendAndChangeMyNews() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        Wait.until { find(home.window.decorView, "New radar contract signed") != null }
        tap(home.window.decorView, "My news")
        Wait.until { home.findViewById<View>(R.id.tag_button).isShown }
        home.findViewById<View>(R.id.tag_button).performClick()
        val tags = Robolectric.buildActivity(TagActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        // Home is paused while the tag screen is in front. The tag screen is paused before home
        // resumes and is then stopped and destroyed, as Android orders a finishing activity that
        // sits in front of another.
        controller.pause()
        // People is tapped twice and ends unselected, which leaves two tags; the form carries them
        // as [1,4].
        for (tag in listOf("Space", "People", "Radar", "People")) tap(tags.get().findViewById(R.id.recycler_view), tag)
        tags.get().findViewById<View>(R.id.close).performClick()
        tags.pause()
        controller.resume()
        tags.stop().destroy()
        Wait.until { Backend.lastForm("news/setmytags")?.get("fields[myNewsTags]") == "[1,4]" }
        // The button shows the number of chosen tags.
        Wait.until { home.findViewById<TextView>(R.id.tag_button).text == "2" }
        // The pager holds one list per mode, and the favourites list is found through its
        // fragment's KEY_MODE_FAVORITES argument.
        val myNews = home.findViewById<ViewGroup>(R.id.pager).let { pager ->
            (0 until pager.childCount).map { pager.getChildAt(it).findViewById<RecyclerView>(R.id.news_recycler) }
                .first { FragmentManager.findFragment<NewsListFragment>(it).requireArguments().getBoolean(NewsListFragment.KEY_MODE_FAVORITES) }
        }
        Wait.until { find(myNews, "New radar contract signed") != null && find(myNews, "Vote: the new canteen menu") != null }
        // Exactly two rows, so no other news is shown for the chosen tags.
        assertEquals(2, myNews.adapter!!.itemCount)
    }
}
