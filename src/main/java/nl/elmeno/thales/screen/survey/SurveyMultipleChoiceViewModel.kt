/*
 * Renders a multiple-choice question as a header followed by one inflated row per answer inside
 * pollContainer. The chosen answer lives in the question's myAnswer as the answer id in string
 * form. bind parses it back to an int to mark the matching row. A click writes the new id there,
 * clears every other row's selection and notifies the listener. Rows respond to clicks only when
 * canEdit is true.
 */
package nl.elmeno.thales.screen.survey

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import nl.elmeno.thales.R
import nl.elmeno.thales.common.adapter.ItemViewModel
import nl.elmeno.thales.common.adapter.ItemViewType
import nl.elmeno.thales.common.model.question.MultipleChoiceQuestion
import nl.elmeno.thales.databinding.SurveyMultipleChoiceContainerBinding
import nl.elmeno.thales.databinding.SurveyMultipleChoiceItemBinding

class SurveyMultipleChoiceViewModel(private val surveyQuestion: MultipleChoiceQuestion, private val canEdit: Boolean, private val listener: DidAnswerSurveyQuestionListener) : ItemViewModel<SurveyMultipleChoiceViewModel, SurveyMultipleChoiceContainerBinding>() {

    override val itemViewType: ItemViewType<SurveyMultipleChoiceViewModel, SurveyMultipleChoiceContainerBinding>
        get() = SurveyMultipleChoiceViewType

    override fun bind(binding: SurveyMultipleChoiceContainerBinding, position: Int): SurveyMultipleChoiceContainerBinding {
        binding.question = surveyQuestion.question
        // Child 0 of pollContainer is kept, and every row added by an earlier bind is removed, so
        // a reused binding does not pile up duplicate rows.
        if (binding.pollContainer.childCount > 1) {
            binding.pollContainer.removeViews(1, binding.pollContainer.childCount - 1)
        }
        // With no stored answer, -1 marks no row unless some answer has id -1.
        val selected = if (surveyQuestion.myAnswer != null) surveyQuestion.myAnswer!!.toInt() else -1
        for (answer in surveyQuestion.answers) {
            val choiceDataBind = SurveyMultipleChoiceItemBinding.inflate(LayoutInflater.from(binding.root.context), binding.pollContainer, false)
            choiceDataBind.answer = answer
            choiceDataBind.selected = answer.id == selected
            if (canEdit) {
                choiceDataBind.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The loop starts at 1 to skip the kept first child and reach only the
                        // answer rows.
                        for (i in 1 until binding.pollContainer.childCount) {
                            val itemBind = DataBindingUtil.findBinding<SurveyMultipleChoiceItemBinding>(binding.pollContainer.getChildAt(i))
                            itemBind!!.selected = false
                        }
                        choiceDataBind.selected = true
                        // For an answer id of 3, myAnswer becomes "3", which the next bind parses
                        // back with toInt.
                        surveyQuestion.myAnswer = "" + answer.id
                        listener.onDidAnswerSurveyQuestion()
                    }
                })
            }
            binding.pollContainer.addView(choiceDataBind.root)
        }
        return binding
    }

    private object SurveyMultipleChoiceViewType : ItemViewType<SurveyMultipleChoiceViewModel, SurveyMultipleChoiceContainerBinding>(R.layout.survey_multiple_choice_container)
}
