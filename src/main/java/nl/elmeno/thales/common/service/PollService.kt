/*
 * Sends a poll answer to the API and, on success, stores the new selection in Realm and returns
 * the Poll rebuilt from the stored Content. Any failure is logged and the unchanged poll is
 * emitted instead, so subscribers never receive an error.
 */
package nl.elmeno.thales.common.service

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import nl.elmeno.thales.common.model.Content
import nl.elmeno.thales.common.model.Poll
import nl.elmeno.thales.common.model.PollAnswer
import nl.elmeno.thales.common.service.dataservice.Database

import timber.log.Timber

class PollService(private val apiService: ApiService, private val database: Database) {

    fun setSelectedAnswerForPoll(poll: Poll, selected: PollAnswer): Observable<Poll> =
        apiService.replyToPoll(poll.apiPath, selected.answerId)
            .observeOn(AndroidSchedulers.mainThread())
            .map { saveAnswer(poll, selected) }
            .doOnError { Timber.e(it) }
            .onErrorReturn { poll }

    private fun saveAnswer(poll: Poll, selected: PollAnswer): Poll {
        // Runs after observeOn, so this Realm is used on the main thread.
        val realm = database.realm
        // Yields null when there was no earlier selection, and the let below then skips that
        // write.
        val deselectedAnswer = PollAnswer.copyWithSelected(poll.selectedAnswer, false)
        val selectedAnswer = PollAnswer.copyWithSelected(selected, true)

        realm.beginTransaction()
        try {
            deselectedAnswer?.let { realm.copyToRealmOrUpdate(it) }
            realm.copyToRealmOrUpdate(selectedAnswer!!)
        } catch (e: RuntimeException) {
            // Undone, so that later transactions on this thread can begin.
            realm.cancelTransaction()
            throw e
        }
        realm.commitTransaction()

        // Re-reading by pollId returns a Poll built from the just-committed data.
        return Poll(realm.where(Content::class.java).equalTo("pollId", poll.pollId).findFirst()!!)
    }


}
