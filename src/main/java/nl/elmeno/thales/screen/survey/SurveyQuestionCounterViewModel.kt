/*
 * Supplies a list row that shows a progress count, built from two numbers and bound as a single
 * string.
 */
package nl.elmeno.thales.screen.survey

import nl.elmeno.thales.R
import nl.elmeno.thales.common.adapter.ItemViewModel
import nl.elmeno.thales.common.adapter.ItemViewType
import nl.elmeno.thales.databinding.SurveyCounterBinding

class SurveyQuestionCounterViewModel(private val enumerator: Int, private val denominator: Int) :
    ItemViewModel<SurveyQuestionCounterViewModel, SurveyCounterBinding>() {

    override val itemViewType: ItemViewType<SurveyQuestionCounterViewModel, SurveyCounterBinding> =
        SurveyQuestionCounterViewType

    override fun bind(binding: SurveyCounterBinding, position: Int): SurveyCounterBinding {
        // With enumerator 3 and denominator 10, the bound text is "3 / 10"; the numbers are shown
        // as given.
        binding.count = "$enumerator / $denominator"
        return binding
    }

    /**
     * One shared view type for all counter rows.
     */
    object SurveyQuestionCounterViewType :
        ItemViewType<SurveyQuestionCounterViewModel, SurveyCounterBinding>(R.layout.survey_counter)
}
