/*
 * Wraps a plain description string as a list item. The shared SurveyDescriptionViewType object
 * ties it to the survey_description_text layout, and bind copies the text into the generated
 * binding and returns that same binding.
 */
package nl.elmeno.thales.screen.survey

import nl.elmeno.thales.R
import nl.elmeno.thales.common.adapter.ItemViewModel
import nl.elmeno.thales.common.adapter.ItemViewType
import nl.elmeno.thales.databinding.SurveyDescriptionTextBinding

class SurveyDescriptionViewModel(private val text: String) : ItemViewModel<SurveyDescriptionViewModel, SurveyDescriptionTextBinding>() {

    override val itemViewType: ItemViewType<SurveyDescriptionViewModel, SurveyDescriptionTextBinding>
        get() = SurveyDescriptionViewType

    override fun bind(binding: SurveyDescriptionTextBinding, position: Int): SurveyDescriptionTextBinding {
        binding.text = text
        return binding
    }

    object SurveyDescriptionViewType : ItemViewType<SurveyDescriptionViewModel, SurveyDescriptionTextBinding>(R.layout.survey_description_text)
}
