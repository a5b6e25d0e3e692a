/*
 * Holds compile-time string constants that name three question kinds.
 */
package nl.elmeno.thales.common.model.question

object QuestionType {

    const val OPEN_QUESTION = "openQuestion"
    const val MULTIPLE_CHOICE = "multipleChoice"
    const val SLIDER = "sliderQuestion"

}
