/*
 * Shared contract for a question: id, text, mandatory and kind flags, plus a writable reply.
 */
package nl.elmeno.thales.common.model.question

interface Question {

    val id: Int
    val question: String
    val isMandatory: Boolean
    val isOpenQuestion: Boolean
    val isMultipleChoice: Boolean
    val isRating: Boolean
    var myAnswer: String?

}
