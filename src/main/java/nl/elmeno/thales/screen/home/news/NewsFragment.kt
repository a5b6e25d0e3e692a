/*
 * Hosts a tabbed pager of news lists with its own toolbar and repaints that toolbar to suit
 * whether the visible page is showing an empty layout. Page 0 is the all-news page and every other
 * position is handled as the favorites page, for the menu item, the analytics screen name and the
 * tag container. Child list fragments report their empty state through registerEmptyLayout, which
 * stores one flag per page and repaints at once. Page changes repaint only when the two flags
 * differ or the favorites page is selected.
 */
package nl.elmeno.thales.screen.home.news

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractNavigableActivity
import nl.elmeno.thales.common.fragment.AbstractFragment
import nl.elmeno.thales.common.util.NavigationUtil
import nl.elmeno.thales.databinding.FragmentNewsBinding
import nl.elmeno.thales.screen.home.news.adapter.NewsListPagerAdapter

class NewsFragment: AbstractFragment<FragmentNewsBinding>() {

  /**
   * Empty flags per page, written only by registerEmptyLayout and read by setToolbarColors; both
   * start false, so the toolbar starts in its non-empty colors.
   */
  private var myNewsIsEmpty = false
  private var newsIsEmpty = false

  override val screenName = 0


  override val layoutId get() = R.layout.fragment_news

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setCorrespondingMenuItemSelected(R.id.nav_news)

    val pager = dataBind.pager
    pager.adapter = NewsListPagerAdapter(childFragmentManager)

    dataBind.tabs.setViewPagers(dataBind.pager, null)

    dataBind.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // position is the leftmost visible page, so swiping from page 0 keeps the tag container
        // hidden until page 1 fills the view, and swiping back hides it as soon as page 0 shows.
        dataBind.containerTagButton.visibility = if (position > 0) View.VISIBLE else View.GONE
      }

      override fun onPageSelected(position: Int) {
        dataBind.containerTagButton.visibility = if (position > 0) View.VISIBLE else View.GONE

        // Keeps the selected navigation item and the tracked screen in step with the page.
        if (position == 0) {
          setCorrespondingMenuItemSelected(R.id.nav_news)
          trackView(R.string.screen_news)
        } else {
          setCorrespondingMenuItemSelected(R.id.nav_my_news)
          trackView(R.string.screen_news_favorites)
        }

        //NOTE: Colors only are different between the pages if one of them has an empty layout;
        // page 1 also swaps its tag buttons, which a repaint on page 0 leaves as they were
        if (newsIsEmpty != myNewsIsEmpty || position == 1) setToolbarColors(position)
      }

      override fun onPageScrollStateChanged(state: Int) {}

    })

    (activity as AbstractNavigableActivity<*>).setToolbar(dataBind.toolbar)

    (activity as AbstractNavigableActivity<*>).supportActionBar!!.setDisplayShowTitleEnabled(false)

    dataBind.tagButton.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        NavigationUtil.showMyTags(activity)
      }

    })

    dataBind.largerTagButton.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        NavigationUtil.showMyTags(activity)
      }

    })
  }

  private fun trackView(screenName: Int) {
    // Throws if services is null.
    services!!.analyticsService.trackView(activity, getString(screenName))
  }

  override fun onResume() {
    super.onResume()

    // Read again on every resume, so a tag count changed while this fragment was paused is shown
    // when it returns.
    dataBind.tagNumber = services!!.tagService.getTagCount().toString()
  }

  private fun setToolbarColors(position: Int) {

    // Any position other than 0 or 1 counts as not empty. Example: on page 1 with myNewsIsEmpty
    // true, icon and indicator get colorAccent, tab text gets title_text_color, the gradient is
    // gone and the small tag button replaces the larger one; when not empty everything is white
    // and the gradient shows.
    val isEmpty = (position == 0 && newsIsEmpty) || (position == 1 && myNewsIsEmpty)

    val accentColor = ResourcesCompat.getColor(resources, if (isEmpty) R.color.colorAccent else R.color.white, null)
    // When not empty the tab text reuses the white accent color.
    val collapsedTextColor = if (isEmpty) ResourcesCompat.getColor(resources, R.color.title_text_color, null) else accentColor

    //changing navigation icon color
    dataBind.toolbar.navigationIcon!!.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)

    //changing tabs indicator color
    dataBind.tabs.setSelectedIndicatorColors(accentColor)

    //changing tab text colors
    dataBind.tabs.tabs.forEach { it.setTextColor(collapsedTextColor) }


    // INVISIBLE instead of GONE keeps each button's space, so showing the other one does not shift
    // the layout.
    if (position == 1) {
      dataBind.tagButton.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
      dataBind.largerTagButton.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
    }

    dataBind.toolbarGradient.visibility = if (isEmpty) View.GONE else View.VISIBLE
  }

  /**
   * Repaints for the pager's current item rather than the page that reported, so a report from an
   * off-screen page still repaints using the visible page's flag; dataBind must already hold the
   * view.
   */
  fun registerEmptyLayout(isFavoritesPage: Boolean, isEmptyLayout: Boolean) {
    if(isFavoritesPage) myNewsIsEmpty = isEmptyLayout
    else newsIsEmpty = isEmptyLayout

    //NOTE: Update the colors immediately
    setToolbarColors(dataBind.pager.currentItem)
  }

}
