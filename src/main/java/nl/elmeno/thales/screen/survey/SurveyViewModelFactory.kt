/*
 * Picks the list item view model for one survey question by checking both the question's kind flag
 * and its concrete class, in the order multiple choice, open, rating, where the first match wins.
 * A question that fails every check, such as one flagged as a rating that is not a SliderQuestion,
 * yields null.
 */
package nl.elmeno.thales.screen.survey

import nl.elmeno.thales.common.adapter.ItemViewModel
import nl.elmeno.thales.common.model.question.MultipleChoiceQuestion
import nl.elmeno.thales.common.model.question.OpenQuestion
import nl.elmeno.thales.common.model.question.Question
import nl.elmeno.thales.common.model.question.SliderQuestion

object SurveyViewModelFactory {

    fun create(question: Question, canEdit: Boolean, surveyRatingStyle: SurveyRatingStyle, listener: DidAnswerSurveyQuestionListener): ItemViewModel<*, *>? {
        if (question.isMultipleChoice && question is MultipleChoiceQuestion)
            return SurveyMultipleChoiceViewModel(question, canEdit, listener)
        if (question.isOpenQuestion && question is OpenQuestion)
            return SurveyOpenQuestionViewModel(question, canEdit, listener)
        // Only the rating item receives surveyRatingStyle.
        return if (question.isRating && question is SliderQuestion)
            SurveyRatingViewModel(question, canEdit, surveyRatingStyle, listener)
        else null
    }
}
