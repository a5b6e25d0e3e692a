/*
 * Adds a list of selectable Answer records to a question.
 */
package nl.elmeno.thales.common.model.question

import io.realm.RealmList
import nl.elmeno.thales.common.model.Answer

interface MultipleChoiceQuestion : Question {

    val answers: RealmList<Answer>

}
