/*
 * Read-only view over poll content that forwards its answers, url, id, question and api path.
 * Wrapping non-poll content only logs an error; the object is still built. Both lookups scan
 * answers in order and return the first selected answer or the first matching id, else null.
 */
package nl.elmeno.thales.common.model

import io.realm.RealmList

import timber.log.Timber

class Poll(private val content: Content) {
    val answers: RealmList<PollAnswer>
        get() = content.answers

    val url: String
        get() = content.url

    val pollId: Int
        get() = content.pollId

    val question: String
        get() = content.question

    val apiPath: String
        get() = content.apiPath

    init {
        // The type check ignores case, so "Poll" passes.
        if (!"poll".equals(content.type, ignoreCase = true)) {
            Timber.e(IllegalArgumentException("Wrapping content of type " + content.type + " in a Poll.class wrapper"))
        }
    }

    val selectedAnswer: PollAnswer?
        get() {
            for (answer in answers) {
                if (answer.isSelected) {
                    return answer
                }
            }
            return null
        }

    fun getAnswerWithId(answerId: Int): PollAnswer? {
        for (answer in answers) {
            if (answer.answerId == answerId) {
                return answer
            }
        }
        return null
    }
}
