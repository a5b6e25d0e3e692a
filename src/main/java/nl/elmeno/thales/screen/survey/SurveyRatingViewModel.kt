/*
 * Renders a slider question as a list row with a seekbar, a floating thumb label and a row of tick
 * labels. bind restores the saved answer into the seekbar. setSelectedRating then moves the label,
 * restyles the ticks and writes the answer back to the question. When editing is allowed, each
 * progress change runs the same path; otherwise touches are swallowed.
 */
package nl.elmeno.thales.screen.survey

import android.annotation.SuppressLint
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import nl.elmeno.thales.R
import nl.elmeno.thales.common.adapter.ItemViewModel
import nl.elmeno.thales.common.adapter.ItemViewType
import nl.elmeno.thales.common.model.question.SliderQuestion
import nl.elmeno.thales.databinding.SurveyRatingBinding

class SurveyRatingViewModel(
	private val surveyQuestion: SliderQuestion,
	private val canEdit: Boolean,
	private val style: SurveyRatingStyle,
	private val listener: DidAnswerSurveyQuestionListener
) : ItemViewModel<SurveyRatingViewModel, SurveyRatingBinding>() {

	override val itemViewType: ItemViewType<SurveyRatingViewModel, SurveyRatingBinding> = SurveyRatingViewType

	@SuppressLint("ClickableViewAccessibility")
	override fun bind(binding: SurveyRatingBinding, position: Int): SurveyRatingBinding {
		binding.tickMarkContainer.visibility = if (style.showTickMarks) View.VISIBLE else View.GONE

		binding.question = surveyQuestion.question

		// Progress is zero-based and the stored answer is one-based. With no answer the row starts
		// at progress 4, shown as 5; an answer of "7" gives progress 6.
		var selected = 4

		if (surveyQuestion.myAnswer != null && surveyQuestion.myAnswer!!.isNotEmpty()){
			selected = surveyQuestion.myAnswer!!.toInt() - 1
		}

		// A recycled row still has the listener of the question it showed before; it is detached
		// so that the progress set here is not written into that question's answer.
		binding.seekbar.setOnSeekBarChangeListener(null)
		binding.seekbar.progress = selected
		// This is called on every bind, so the answer is written and the listener notified even
		// when the user has not touched the slider.
		setSelectedRating(binding, selected)

		if (canEdit) {
			binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
				override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
					setSelectedRating(binding, progress)
				}

				override fun onStartTrackingTouch(seekBar: SeekBar) {
					// The thumb label is visible only while the user is dragging.
					binding.thumbLabel.visibility = View.VISIBLE
				}

				override fun onStopTrackingTouch(seekBar: SeekBar) {
					binding.thumbLabel.visibility = View.GONE
				}
			})
		} else {
			// Read-only: consume all touches so the seekbar can't be moved
			binding.seekbar.setOnTouchListener { _, _ -> true }
		}

		return binding
	}

	private fun setSelectedRating(binding: SurveyRatingBinding, rating: Int) {
		val set = ConstraintSet()

		set.clone(binding.container)
		// Each progress step moves the label by a ninth of the width: rating 0 gives bias 0,
		// rating 4 about 0.44, and rating 9 gives 1.0.
		set.setHorizontalBias(R.id.thumb_label, rating * (1f / 9f))
		set.applyTo(binding.container)

		val context = binding.root.context

		binding.thumbLabel.text = (rating + 1).toString()

		// Tick label i corresponds to progress i. Fonts are applied only when the style provides
		// one, while colours are always set.
		for (i in 0 until binding.tickLabelContainer.childCount) {
			val tickLabel = binding.tickLabelContainer.getChildAt(i) as TextView
			if (i == rating && style.selectedTickLabelFont != null) {
				tickLabel.typeface = style.selectedTickLabelFont
			} else if (i != rating && style.tickLabelFont != null) {
				tickLabel.typeface = style.tickLabelFont
			}

			val color = if (i == rating) R.color.tick_label_active else R.color.tick_label_inactive
			tickLabel.setTextColor(ResourcesCompat.getColor(context.resources, color, null))
		}

		binding.selected = rating

		// Stored one-based to match the thumb label, so progress 6 is saved as "7".
		surveyQuestion.myAnswer = (rating + 1).toString()

		listener.onDidAnswerSurveyQuestion()
	}

	object SurveyRatingViewType :
		ItemViewType<SurveyRatingViewModel, SurveyRatingBinding>(R.layout.survey_rating)
}
