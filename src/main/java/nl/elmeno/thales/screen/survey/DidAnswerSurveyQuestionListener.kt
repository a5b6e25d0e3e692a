/*
 * A single callback with no arguments, so implementers must read any answer state themselves.
 */
package nl.elmeno.thales.screen.survey

/**
 * Told each time the user answers a question, so that what depends on the answers can update.
 */
interface DidAnswerSurveyQuestionListener {
    fun onDidAnswerSurveyQuestion()
}
