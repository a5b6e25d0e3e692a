/*
 * A list item for the survey_separator layout that holds no state: bind returns the binding
 * unchanged.
 */
package nl.elmeno.thales.screen.survey

import nl.elmeno.thales.R
import nl.elmeno.thales.common.adapter.ItemViewModel
import nl.elmeno.thales.common.adapter.ItemViewType
import nl.elmeno.thales.databinding.SurveySeparatorBinding

class SurveySeparatorViewModel : ItemViewModel<SurveySeparatorViewModel, SurveySeparatorBinding>() {
    override fun bind(binding: SurveySeparatorBinding, position: Int): SurveySeparatorBinding {
        return binding
    }

    override val itemViewType: ItemViewType<SurveySeparatorViewModel, SurveySeparatorBinding>
        get() = SurveySeparatorViewType

    object SurveySeparatorViewType : ItemViewType<SurveySeparatorViewModel, SurveySeparatorBinding>(R.layout.survey_separator)
}
