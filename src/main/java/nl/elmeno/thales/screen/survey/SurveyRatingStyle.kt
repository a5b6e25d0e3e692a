/*
 * Holds display options for rating rows; a null font leaves that label's typeface unchanged.
 */
package nl.elmeno.thales.screen.survey

import android.graphics.Typeface

data class SurveyRatingStyle(
	val showTickMarks: Boolean,
	val selectedTickLabelFont: Typeface?,
	val tickLabelFont: Typeface?
)
