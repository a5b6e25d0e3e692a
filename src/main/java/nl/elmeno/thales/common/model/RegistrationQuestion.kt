/*
 * Stores one registration question as a Realm row that can act as an open, a multiple-choice and a
 * slider question at once. The stored type string decides which of those roles counts, and the
 * user's reply is kept as text in myAnswer.
 */
package nl.elmeno.thales.common.model

import io.realm.RealmList
import io.realm.RealmObject
import nl.elmeno.thales.common.model.question.MultipleChoiceQuestion
import nl.elmeno.thales.common.model.question.OpenQuestion
import nl.elmeno.thales.common.model.question.QuestionType
import nl.elmeno.thales.common.model.question.SliderQuestion

/**
 * A question asked when signing up for an event; type is one of the QuestionType keys and
 * decides which members count, as in SurveyQuestion.
 */
open class RegistrationQuestion : RealmObject(), MultipleChoiceQuestion, OpenQuestion, SliderQuestion {
    override var id: Int = 0
    override var question: String = ""
    /**
     * Compared by equality with the QuestionType constants; null or any other value makes all
     * three is-flags false.
     */
    var type: String? = null
    var mandatory: Boolean = false
    override var myAnswer: String? = null
    override var answers: RealmList<Answer> = RealmList()
    override var maxChars: Int = 0

    override val isMandatory: Boolean
        get() = mandatory

    override val isOpenQuestion: Boolean
        get() = type == QuestionType.OPEN_QUESTION

    override val isMultipleChoice: Boolean
        get() = type == QuestionType.MULTIPLE_CHOICE

    override val isRating: Boolean
        get() = type == QuestionType.SLIDER
}
