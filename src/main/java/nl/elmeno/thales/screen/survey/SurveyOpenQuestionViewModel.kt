/*
 * Renders an open, free-text survey question as a list row and writes the typed text back into the
 * question as its answer. Each inflated row gets one OpenQuestionTextWatcher, which is stored as a
 * tag on the answer field and attached as its text listener. bind fetches the watcher by that tag
 * and points it at the row's current question and listener before it sets the text. From then on,
 * every edit goes through the watcher: it caps the length, treats a trailing newline as done,
 * updates the counter, stores the answer and notifies the listener.
 */
package nl.elmeno.thales.screen.survey

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import nl.elmeno.thales.R
import nl.elmeno.thales.common.adapter.ItemViewModel
import nl.elmeno.thales.common.adapter.ItemViewType
import nl.elmeno.thales.common.model.question.OpenQuestion
import nl.elmeno.thales.databinding.SurveyOpenQuestionBinding

class SurveyOpenQuestionViewModel(
		private val surveyQuestion: OpenQuestion,
		private val canEdit: Boolean,
		private val listener: DidAnswerSurveyQuestionListener
) : ItemViewModel<SurveyOpenQuestionViewModel, SurveyOpenQuestionBinding>() {

	override val itemViewType: ItemViewType<SurveyOpenQuestionViewModel, SurveyOpenQuestionBinding> get() = SurveyOpenQuestionViewType

	override fun bind(binding: SurveyOpenQuestionBinding, position: Int): SurveyOpenQuestionBinding {
		binding.question = surveyQuestion.question
		binding.mandatory = surveyQuestion.isMandatory

		// The cast holds only for bindings made by SurveyOpenQuestionViewType.inflate, which
		// stores the watcher under this tag.
		val textWatcher = binding.answerEditText.getTag(R.string.text_watcher_tag) as OpenQuestionTextWatcher
		textWatcher.setQuestion(surveyQuestion)
		textWatcher.setOnDidAnswerQuestionListener(listener)

		// This runs after the watcher is repointed, so the text change it causes is recorded
		// against this question rather than the one a recycled row showed before.
		binding.answerEditText.setText(surveyQuestion.myAnswer)
		binding.answerEditText.isEnabled = canEdit
		binding.answerEditText.hint = getHint(binding.root.context)

		return binding
	}

	/**
	 * Read-only rows show no hint.
	 */
	private fun getHint(context: Context): CharSequence = if (canEdit) {
		context.getString(if (surveyQuestion.isMandatory) R.string.fill_in_mandatory else R.string.fill_in_optional)
	} else ""

	class OpenQuestionTextWatcher(private val answerCounter: TextView, private val editText: EditText) : TextWatcher {
		private var question: OpenQuestion? = null
		private var listener:DidAnswerSurveyQuestionListener? = null

		internal fun setQuestion(question: OpenQuestion) {
			this.question = question
		}

		internal fun setOnDidAnswerQuestionListener(listener: DidAnswerSurveyQuestionListener) {
			this.listener = listener
		}

		override fun beforeTextChanged(s: CharSequence, start: Int, count:
		Int, after: Int) {}

		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

		override fun afterTextChanged(s: Editable) {
			// Between inflate and the first bind the watcher has no question, so any edits in that
			// window are ignored.
			val question = this.question ?: return

			// With maxChars 10 and 12 characters typed, characters 10 and 11 are removed. The edit
			// re-enters this method, which then sees 10 characters.
			if(s.length > question.maxChars) s.replace(question.maxChars, s.length, "")

			// A trailing newline acts as "done": strip it and close the input
			if (s.isNotEmpty() && s[s.length-1] == '\n') {
				s.delete(s.length - 1, s.length)
				editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
				editText.clearFocus()
			}

			setCharacterCount(s.length, question.maxChars)

			question.myAnswer = s.toString()
			listener!!.onDidAnswerSurveyQuestion()
		}

		@SuppressLint("SetTextI18n")
		private fun setCharacterCount(count: Int, maxCount: Int) {
			answerCounter.text = "$count / $maxCount"
		}
	}

	private object SurveyOpenQuestionViewType :
			ItemViewType<SurveyOpenQuestionViewModel, SurveyOpenQuestionBinding>(R.layout.survey_open_question) {

		override fun inflate(parent: ViewGroup): SurveyOpenQuestionBinding {
			val binding = super.inflate(parent)

			val answerWatcher = OpenQuestionTextWatcher(
				answerCounter = binding.answerCounter,
				editText = binding.answerEditText
			)

			binding.answerEditText.setTag(R.string.text_watcher_tag, answerWatcher)
			binding.answerEditText.addTextChangedListener(answerWatcher)

			return binding
		}
	}
}
