package nl.elmeno.thales.screen.survey

import nl.elmeno.thales.R
import nl.elmeno.thales.common.adapter.ItemViewModel
import nl.elmeno.thales.common.adapter.ItemViewType
import nl.elmeno.thales.common.model.Survey
import nl.elmeno.thales.databinding.SurveyAnonymousBinding

class SurveyAnonymousViewModel(private val survey: Survey): ItemViewModel<SurveyAnonymousViewModel, SurveyAnonymousBinding>() {

    object SurveyAnonymousViewType: ItemViewType<SurveyAnonymousViewModel, SurveyAnonymousBinding>(R.layout.survey_anonymous)

    override val itemViewType: ItemViewType<SurveyAnonymousViewModel, SurveyAnonymousBinding> get() {
        return SurveyAnonymousViewType
    }

    /**
     * Read once at construction, so later changes to the survey's edit rights need a new view
     * model.
     */
    private val canEdit: Boolean = survey.canEdit()

    /* ---------------------------------------------------------
     Overriding functions
   ----------------------------------------------------------*/

    override fun bind(binding: SurveyAnonymousBinding, position: Int): SurveyAnonymousBinding {
        // The listener of an earlier bind is detached first, so that showing the stored value does
        // not write it to that bind's survey. When editable, every toggle writes straight to the
        // survey.
        binding.anonymousSwitch.setOnCheckedChangeListener(null)
        if (canEdit) {
            binding.anonymousSwitch.isChecked = survey.isAnonymous
            binding.anonymousSwitch.isEnabled = true
            binding.anonymousSwitch.setOnCheckedChangeListener { _, isChecked ->
                survey.setAnonymous(isChecked)
            }
        } else {
            // When read-only, the stored value is shown and the switch is disabled.
            binding.anonymousSwitch.isChecked = survey.isAnonymous
            binding.anonymousSwitch.isEnabled = false
        }

        return binding
    }

}
