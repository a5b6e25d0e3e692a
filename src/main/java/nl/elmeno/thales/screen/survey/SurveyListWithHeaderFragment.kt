/*
 * Survey list variant with its own header toolbar and title. After the base class's onCreateView,
 * it fills the empty view's content with the empty-surveys title, text and icon. onResume sets the
 * title text and installs the fragment's toolbar as the activity's action bar. Showing the empty
 * state also swaps the toolbar background from the gradient drawable to the primary colour, and
 * hiding it restores the gradient.
 */
package nl.elmeno.thales.screen.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractNavigableActivity
import nl.elmeno.thales.databinding.FragmentSurveyListWithHeaderBinding
import nl.elmeno.thales.screen.empty.EmptyContent

class SurveyListWithHeaderFragment : AbstractSurveyListFragment<FragmentSurveyListWithHeaderBinding>() {

    override val surveyRecyclerView: RecyclerView
        get() = dataBind.surveyRecycler

    override val layoutId: Int
        get() = R.layout.fragment_survey_list_with_header

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        dataBind.emptyContent =  EmptyContent(R.string.title_empty_surveys, R.string.text_empty_surveys, R.drawable.ic_no_surveys)
        return view
    }

    override fun onResume() {
        super.onResume()

        // titleId comes from the base class, and the title and toolbar are set again on every
        // resume.
        dataBind.title.text = getString(titleId)
        if (activity is AppCompatActivity) {
            (activity as AbstractNavigableActivity<*>).setToolbar(dataBind.toolbar)
            (activity as AbstractNavigableActivity<*>).supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
    }

    override fun showEmpty() {
        dataBind.emptyView.root.visibility = View.VISIBLE
        dataBind.toolbar.setBackgroundResource(R.color.colorPrimary)
    }

    override fun hideEmpty() {
        dataBind.emptyView.root.visibility = View.GONE
        dataBind.toolbar.setBackgroundResource(R.drawable.toolbar_gradient)
    }
}
