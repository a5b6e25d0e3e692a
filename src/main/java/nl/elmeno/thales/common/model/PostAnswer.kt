/*
 * Answer for one question; the question constructor copies its id and current answer.
 */
package nl.elmeno.thales.common.model

import nl.elmeno.thales.common.model.question.Question

class PostAnswer {
    var questionId: Int = 0
    var answer: String? = null

    constructor()

    constructor(question: Question) {
        this.questionId = question.id
        this.answer = question.myAnswer
    }
}
