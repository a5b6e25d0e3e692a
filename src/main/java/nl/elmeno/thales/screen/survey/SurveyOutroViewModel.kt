/*
 * Supplies a list row that shows only the text it was built with. bind sets that text on the
 * binding, and the shared SurveyOutroViewType inflates the survey_outro_text layout.
 */
package nl.elmeno.thales.screen.survey

import nl.elmeno.thales.R
import nl.elmeno.thales.common.adapter.ItemViewModel
import nl.elmeno.thales.common.adapter.ItemViewType
import nl.elmeno.thales.databinding.SurveyOutroTextBinding

class SurveyOutroViewModel(private val text: String) :
    ItemViewModel<SurveyOutroViewModel, SurveyOutroTextBinding>() {

    override val itemViewType: ItemViewType<SurveyOutroViewModel, SurveyOutroTextBinding> get() =
        SurveyOutroViewType

    override fun bind(binding: SurveyOutroTextBinding, position: Int): SurveyOutroTextBinding {
        binding.text = text
        return binding
    }

    /**
     * Shared by every instance, so all outro rows use one view type.
     */
    object SurveyOutroViewType :
        ItemViewType<SurveyOutroViewModel, SurveyOutroTextBinding>(R.layout.survey_outro_text)
}
