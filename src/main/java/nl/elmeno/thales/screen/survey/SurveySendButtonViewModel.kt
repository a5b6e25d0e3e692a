/*
 * Drives the survey's send button: the button is clickable and shown active only while every
 * mandatory question has an answer and the survey has not been sent yet. Each answer calls
 * onDidAnswerSurveyQuestion, which re-checks the survey and updates the stored binding. A click
 * marks the survey sent, disables the button and hands the survey to the listener, so one instance
 * passes it on at most once.
 */
package nl.elmeno.thales.screen.survey

import android.view.View

import nl.elmeno.thales.R
import nl.elmeno.thales.common.adapter.ItemViewModel
import nl.elmeno.thales.common.adapter.ItemViewType
import nl.elmeno.thales.common.model.Survey
import nl.elmeno.thales.databinding.SurveySendButtonBinding

class SurveySendButtonViewModel(private val survey: Survey, private val sendListener: SendListener?) : ItemViewModel<SurveySendButtonViewModel, SurveySendButtonBinding>(), DidAnswerSurveyQuestionListener {
    override val itemViewType: ItemViewType<SurveySendButtonViewModel, SurveySendButtonBinding>
        get() = SurveySendButtonViewType
    private var binding: SurveySendButtonBinding? = null

    /**
     * Once true, verifySurveyInput returns false, so later binds or answers cannot re-enable the
     * button.
     */
    private var sent = false
    interface SendListener {
        fun send(survey: Survey)
    }

    override fun bind(binding: SurveySendButtonBinding, position: Int): SurveySendButtonBinding {
        this.binding = binding
        syncActive()
        return binding
    }

    private fun syncActive() {
        // Answers can arrive before the first bind; bind then applies the current state.
        if (binding == null)
            return
        if (verifySurveyInput()) {
            binding!!.root.setOnClickListener(clickListener)
            binding!!.setActive(true)
        } else {
            binding!!.root.setOnClickListener(null)
            binding!!.setActive(false)
        }
    }

    // Input is valid when every mandatory question has a non-empty answer
    private fun verifySurveyInput(): Boolean {
        if (sent)
            return false
        for (sq in survey.questions) {
            if (sq.isMandatory) {
                if (sq.myAnswer == null || sq.myAnswer!!.isEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    override fun onDidAnswerSurveyQuestion() {
        syncActive()
    }

    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        if (!sent && verifySurveyInput() && sendListener != null) {
            // Set before the listener runs, so a repeated tap finds sent already true and does
            // nothing.
            sent = true
            v.setOnClickListener(null)
            binding!!.setActive(false)
            sendListener.send(survey)
        }
    }

    object SurveySendButtonViewType : ItemViewType<SurveySendButtonViewModel, SurveySendButtonBinding>(R.layout.survey_send_button)
}
