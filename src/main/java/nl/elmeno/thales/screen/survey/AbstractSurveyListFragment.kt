/*
 * Base class for survey list screens: subclasses supply the RecyclerView and the empty-state
 * hooks, while this class sets the layout manager when the view is created and refills the list on
 * every resume. Each resume builds a new adapter over the surveys from the survey service and
 * attaches a change listener that toggles the empty state as the results change. onPause removes
 * every listener on those results. Tapping an item opens that survey's detail screen.
 */
package nl.elmeno.thales.screen.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.realm.RealmResults

import nl.elmeno.thales.Injection
import nl.elmeno.thales.R
import nl.elmeno.thales.common.SelectNavItem
import nl.elmeno.thales.common.fragment.AbstractFragment
import nl.elmeno.thales.common.fragment.ToolbarFragment
import nl.elmeno.thales.common.model.Survey
import nl.elmeno.thales.common.util.NavigationUtil

abstract class AbstractSurveyListFragment<T : ViewDataBinding>: AbstractFragment<T>(), ToolbarFragment.ToolbarSetting, SelectNavItem {

    override val screenName: Int = R.string.screen_survey

    internal var adapter: SurveyAdapter? = null
    /**
     * Kept so onPause can detach listeners from the results bound in the last resume.
     */
    private var items: RealmResults<Survey>? = null

    /*---------------------------------------------------------
   Lifecycle callbacks
   -----------------------------------------------------------*/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // surveyRecyclerView is read only after super has created the view.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // configure recyclerview layoutmanager
        surveyRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        return view
    }

    override fun onResume() {
        super.onResume()

        // Without a context nothing is loaded and the previous adapter, if any, stays.
        if (context != null) {

            // init recycler view
            val spacing = Injection.provideNewsListSpacingDecorator(context, R.dimen.news_item_spacing)
            // The provider may return null, and then no spacing is added; it is added once per view.
            if (spacing != null && surveyRecyclerView.itemDecorationCount == 0) {
                surveyRecyclerView.addItemDecoration(spacing)
            }

            // get the surveys
            val surveys = services!!.surveyService.getSurveys()
            items = surveys
            // Header on, footer off: the first survey is drawn with the header layout.
            val adapter = SurveyAdapter(surveys, true, false)
            adapter.onItemClickListener = { survey, _, _ -> NavigationUtil.showSurveyDetail(context, survey.id) }
            this.adapter = adapter
            surveyRecyclerView.adapter = this.adapter

            // empty state
            if (surveys.size == 0){
                showEmpty()
            } else {
                hideEmpty()
            }

            // The check above covers the current contents; this listener covers later updates
            // until onPause.
            surveys.addChangeListener { surveyList ->
                if (surveyList.size == 0) {
                    showEmpty()
                } else {
                    hideEmpty()
                }
            }
        }
    }

    override fun onPause() {
        // This also removes the listener SurveyAdapter added to the same results, which is why
        // onResume creates a fresh adapter each time.
        items?.removeAllChangeListeners()
        super.onPause()
    }

    /* ---------------------------------------------------------
      Overriding functions
    ----------------------------------------------------------*/
    override val navItem: Int
        get() = R.id.nav_survey

    /**
     * Must be usable from onCreateView once super has created the view.
     */
    abstract val surveyRecyclerView: RecyclerView

    override val titleId: Int
        get () = R.string.survey_title

    protected abstract fun showEmpty()

    protected abstract fun hideEmpty()
}
