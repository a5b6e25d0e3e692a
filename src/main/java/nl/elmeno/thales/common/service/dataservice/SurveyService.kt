/*
 * Caches surveys in Realm and refreshes them from the API at most once every five minutes per
 * service instance. getSurveys returns the cached results at once and may start a refresh; the
 * live RealmResults show new data once the refresh writes. Each refresh replaces the whole survey
 * table. lastUpdate is shared by getRemote and getSurveyById and is set only after a successful
 * response.
 */
package nl.elmeno.thales.common.service.dataservice

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmResults
import io.realm.Sort
import nl.elmeno.thales.common.model.AnsweredSurvey
import nl.elmeno.thales.common.model.PostAnswer
import nl.elmeno.thales.common.model.Survey
import nl.elmeno.thales.common.service.ApiService
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SurveyService(
    private val database: Database,
    private val apiService: ApiService
) {

    /**
     * At 0 the first check always passes, so the first getSurveys call goes to the network.
     */
    private var lastUpdate = 0L

    fun getSurveys(): RealmResults<Survey> {
        getRemote()
        return database.realm
            .where(Survey::class.java)
            .findAll()
            .sort("dateTimestamp", Sort.DESCENDING)
    }

    @SuppressLint("CheckResult")
    private fun getRemote() {
        val now = System.currentTimeMillis()
        val interval = TimeUnit.MINUTES.toMillis(5)
        // Example: with lastUpdate at 1,000,000 ms, calls up to 1,300,000 ms return early because
        // the gap is at most 300,000.
        if (now - lastUpdate <= interval) {
            return
        }

        surveyObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                lastUpdate = System.currentTimeMillis()
            }
            .subscribe({
                // Clearing before the insert drops surveys the server no longer returns.
                database.removeAllData(Survey::class.java)
                database.updateData(it)
            }, { Timber.e(it) })
    }

    /**
     * A cached survey comes back as a detached copy. On a miss, the whole table is refreshed
     * without the five-minute check, and the matching survey is emitted; if the id is absent,
     * singleOrError fails with NoSuchElementException.
     */
    fun getSurveyById(surveyId: Int): Single<Survey> {
        val realm = database.realm
        return realm.where(Survey::class.java)
            .equalTo("id", surveyId)
            .findFirst()?.let {
                Single.just(realm.copyFromRealm(it))
            } ?:

                surveyObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        lastUpdate = System.currentTimeMillis()
                    }
                    .doOnNext {
                        database.removeAllData(Survey::class.java)
                        database.updateData(it)
                    }
                    .flatMapIterable { it }
                    .filter { it.id == surveyId }
                    .take(1)
                    .singleOrError()
    }

    private fun surveyObservable() = apiService.getSurveys()

    /**
     * cache() shares one request: the internal subscribe starts it and stores the answer in Realm,
     * and the caller gets the same result without a second send.
     */
    fun sendSurvey(survey: Survey) : Observable<Survey> {
        val answers = survey.questions.map {
            PostAnswer(it)
        }
        // Anonymous only when both flags hold; allowAnonymous false with isAnonymous true still
        // sends as not anonymous.
        val anonymous = survey.isAllowAnonymous && survey.isAnonymous
        val answeredSurvey = AnsweredSurvey(anonymous, answers)
        val result = apiService.sendSurvey(survey.id, answeredSurvey)
            .observeOn(AndroidSchedulers.mainThread())
            .cache()
        result.subscribe({
            database.updateData(it)
        }, { Timber.e(it) })
        return result
    }

}
