package nl.elmeno.thales.screen.survey

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import io.realm.RealmResults

import nl.elmeno.thales.common.adapter.AbstractDataAdapterV2
import nl.elmeno.thales.common.adapter.DatabindViewholder
import nl.elmeno.thales.common.model.Survey
import nl.elmeno.thales.databinding.ItemSurveyListBinding
import nl.elmeno.thales.databinding.ViewNewsListFooterBinding
import nl.elmeno.thales.databinding.ViewSurveyListHeaderBinding

/**
 * Adapter over live survey results with an optional header at position 0, which shows the first
 * survey in a header layout, and an optional footer row after the surveys. The view type is
 * derived from the position alone, and only normal and header rows get a survey bound. Any change
 * to the results triggers a full data-set refresh.
 */
class SurveyAdapter(items: RealmResults<Survey>, private val showHeader: Boolean, private val showFooter: Boolean): AbstractDataAdapterV2<Survey>(items) {

    companion object {
        // view types
        private const val NORMAL = 0
        private const val FOOTER = 1
        private const val HEADER = 2
    }

    init {
        // The listener stays on the results until they are cleared; AbstractSurveyListFragment
        // does this with removeAllChangeListeners in onPause.
        items.addChangeListener { _ -> notifyDataSetChanged() }
    }


    /*---------------------------------------------------------
   View handling
   -----------------------------------------------------------*/
    override fun onBindViewHolder(holder: DatabindViewholder<out ViewDataBinding>, position: Int) {
        // bind only on normal and header items
        val itemViewType = getItemViewType(position)
        // The footer's position equals the survey count, so it has no survey behind it and is not
        // passed to the base binding.
        if (itemViewType == NORMAL || itemViewType == HEADER) {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onBindItem(t: Survey, binding: ViewDataBinding, position: Int) {
        // The header does not add a row: with 3 surveys and a header, position 0 shows survey 0 in
        // header form and positions 1 and 2 show the rest.
        when (getItemViewType(position)) {
            NORMAL -> {
                val itemBinding = binding as ItemSurveyListBinding
                itemBinding.model = t
            }
            HEADER -> {
                val headerBinding = binding as ViewSurveyListHeaderBinding
                headerBinding.model = t
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatabindViewholder<out ViewDataBinding> {
        when (viewType) {
            FOOTER -> {
                val footerBinding = ViewNewsListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DatabindViewholder(footerBinding)
            }
            HEADER -> {
                val headerBinding = ViewSurveyListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DatabindViewholder(headerBinding)
            }
            else -> {
                val itemBinding = ItemSurveyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DatabindViewholder(itemBinding)
            }
        }
    }

    /**
     * Footer is checked before header: with both enabled and no surveys, the count is 1 and
     * position 0 becomes FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // footer
            showFooter && position == itemCount - 1 -> FOOTER
            // header
            showHeader && position == 0 -> HEADER
            // default
            else -> return NORMAL
        }
    }

    override fun getItemCount(): Int {
        // Only the footer adds a row; e.g. 3 surveys with a footer give 4, with or without a
        // header.
        return super.getItemCount() + if (showFooter) 1 else 0
    }
}
