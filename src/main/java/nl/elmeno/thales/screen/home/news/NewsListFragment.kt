/*
 * Shows one live news list, either all news or favorites as chosen by the KEY_MODE_FAVORITES
 * argument. The Realm results from the news service feed the adapter, and while the fragment is
 * resumed each change runs update, which switches a lazily inflated empty layout on or off and
 * refreshes the adapter. Each empty-state switch is reported to a NewsFragment parent so it can
 * repaint its toolbar. Only in all-news mode can the list be pulled to refresh, and the service's
 * loading stream drives either the refresh spinner or the empty layout's progress bar.
 */
package nl.elmeno.thales.screen.home.news

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.realm.RealmChangeListener
import io.realm.RealmResults
import nl.elmeno.thales.Injection
import nl.elmeno.thales.R
import nl.elmeno.thales.common.adapter.AbstractDataAdapterV2
import nl.elmeno.thales.common.fragment.AbstractFragment
import nl.elmeno.thales.common.model.News
import nl.elmeno.thales.common.util.NavigationUtil
import nl.elmeno.thales.databinding.EmptyNewsBinding
import nl.elmeno.thales.databinding.FragmentPagerBinding

class NewsListFragment: AbstractFragment<FragmentPagerBinding>(), RealmChangeListener<RealmResults<News>> {

  companion object {
    const val KEY_MODE_FAVORITES = "KeyModeFavorites"
  }

  /**
   * Assigned in onViewCreated; onResume, onPause and update all rely on it being set by then.
   */
  private lateinit var newsItems: RealmResults<News>
  /**
   * Null until one of the stubs is inflated for the current view.
   */
  private var emptyLayout: View? = null
  private var adapter: AbstractDataAdapterV2<News>? = null
  private var favoritesMode = false

  private fun isFavoritesMode(): Boolean {
    // Missing arguments or a missing key mean all-news mode.
    return arguments?.getBoolean(KEY_MODE_FAVORITES, false) ?: false
  }

  override val layoutId get() = R.layout.fragment_pager

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A new view brings fresh stubs, so a layout inflated for an earlier view must not be reused.
    emptyLayout = null

    favoritesMode = isFavoritesMode()

    if(favoritesMode) {
      // The favorites list cannot be pulled to refresh, so its loading stream is not observed
      // either.
      dataBind.refresh.isEnabled = false
    } else {
      dataBind.refresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
          // The spinner started here is stopped by the loading subscription in onResume once
          // loading turns false.
          services!!.newsService.getAllNews(true)
        }
      })
    }

    //gets favorite or all news
    if (favoritesMode) newsItems = services!!.newsService.getFavoriteNews()
    else newsItems = services!!.newsService.getAllNews()

    adapter = Injection.provideNewsAdapter(activity, newsItems, true, true)
    // The last argument is true only for the first row.
    adapter?.onItemClickListener = { item, binding, position ->
      NavigationUtil.showNewsDetail(activity, item, binding.root, position == 0)
    }

    dataBind.newsRecycler.adapter = adapter

    // Either provider may return null, and then that step is skipped.
    Injection.provideNewsListSpacingDecorator(activity, R.dimen.news_item_spacing)?.let {
      dataBind.newsRecycler.addItemDecoration(it)
    }
    dataBind.newsRecycler.layoutManager = LinearLayoutManager(activity)

    Injection.provideFadingToolbarConfiguration()?.let {
      it.configure(dataBind.newsRecycler, dataBind.toolbarScrim)
    }
  }

  override fun onResume() {
    super.onResume()

    // Changes are only applied between resume and pause, so the list and its empty state are
    // refreshed right away to catch up.
    newsItems.addChangeListener(this)

    update()

    if(!favoritesMode) {
      // Observed on the main thread because it touches views; errors are swallowed.
      clearOnStop += services!!.newsService.getLoading()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onError = {}, onNext = {
            //show or hide the progress bar of the empty layout
            if (it) {
              // While a pull-to-refresh spinner is already showing, the empty layout's own
              // progress bar stays hidden; with no inflated layout the run block does nothing.
              if (!dataBind.refresh.isRefreshing && emptyLayout?.visibility != View.GONE) {
                emptyLayout?.run {
                  val binding: EmptyNewsBinding? = DataBindingUtil.findBinding(this)
                  binding?.progressBar?.visibility = View.VISIBLE
                }
              }
            } else {
              // When loading ends, a running pull-to-refresh spinner is stopped; otherwise the
              // empty layout's progress bar is hidden.
              if (dataBind.refresh.isRefreshing) {
                dataBind.refresh.isRefreshing = false
              } else {
                if (emptyLayout?.visibility != View.GONE) {
                  emptyLayout?.run {
                    val binding: EmptyNewsBinding? = DataBindingUtil.findBinding(this)
                    binding?.progressBar?.visibility = View.GONE
                  }
                }
              }
            }
          })
    }
  }

  override fun onPause() {
    super.onPause()
    // Pairs with addChangeListener in onResume, so Realm changes are not applied while paused.
    newsItems.removeChangeListener(this)
    // Resets the spinner so it is not still showing when the fragment resumes.
    dataBind.refresh.isRefreshing = false
  }

  /**
   * Runs on each resume and on each Realm change.
   */
  fun update() {
    //update data
    toggleEmptyLayout()
    adapter!!.notifyDataSetChanged()
  }

  private fun toggleEmptyLayout() {
    if (newsItems.isEmpty()) {
      showEmptyLayout()
    } else {
      hideEmptyLayout()
    }
  }

  private fun showEmptyLayout() {
    // The parent is told before the layout is shown, so the toolbar repaints even on the first
    // inflation.
    registerEmptyLayoutWithParent(true)

    //if layout is not inflated yet
    if (dataBind.emptyFavoritesStub.parent != null && dataBind.emptyNewsStub.parent != null) {
      when {
        favoritesMode -> {
          emptyLayout = dataBind.emptyFavoritesStub.inflate()
          // Binding here lets DataBindingUtil.findBinding in the loading subscription reach the
          // progress bar later.
          DataBindingUtil.bind<ViewDataBinding>(emptyLayout!!)
        }
        else -> {
          emptyLayout = dataBind.emptyNewsStub.inflate()
          DataBindingUtil.bind<ViewDataBinding>(emptyLayout!!)
        }
      }
    } else {
      //if layout is already inflated
      emptyLayout!!.visibility = View.VISIBLE
    }
  }

  private fun registerEmptyLayoutWithParent(isEmptyLayout: Boolean) {
    // Outside a NewsFragment the empty state stays local to this fragment.
    if(parentFragment is NewsFragment) {
      (parentFragment as NewsFragment).registerEmptyLayout(favoritesMode, isEmptyLayout)
    }
  }

  private fun hideEmptyLayout() {
    // Does nothing when no empty layout was ever inflated.
    emptyLayout?.visibility = View.GONE
    registerEmptyLayoutWithParent(false)
  }

  /**
   * Realm calls this for each change to newsItems while the listener added in onResume is active.
   */
  override fun onChange(element: RealmResults<News>) {
    update()
  }

}
