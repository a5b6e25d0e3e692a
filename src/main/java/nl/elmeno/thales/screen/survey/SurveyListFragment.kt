/*
 * Plain survey list screen. It gives the base list fragment its recycler and layout id, and shows
 * or hides the empty view by switching it between VISIBLE and GONE.
 */
package nl.elmeno.thales.screen.survey

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.elmeno.thales.R
import nl.elmeno.thales.databinding.FragmentSurveyListBinding

class SurveyListFragment : AbstractSurveyListFragment<FragmentSurveyListBinding>() {

    override val surveyRecyclerView: RecyclerView
        get() = dataBind.surveyRecycler

    override val layoutId: Int
        get() = R.layout.fragment_survey_list

    override fun showEmpty() {
        dataBind.emptyView.root.visibility = View.VISIBLE
    }

    override fun hideEmpty() {
        dataBind.emptyView.root.visibility = View.GONE
    }
}
