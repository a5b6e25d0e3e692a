package nl.elmeno.thales.common.service.dataservice

import android.annotation.SuppressLint
import android.util.Pair

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.realm.RealmResults
import io.realm.Sort

import java.util.Date
import java.util.concurrent.TimeUnit

import ma.lib.core.setup.DI

import nl.elmeno.thales.common.model.Like
import nl.elmeno.thales.common.model.News
import nl.elmeno.thales.common.service.ApiService

import timber.log.Timber

// @formatter:off
/**
 * Loads news items from the API, saves them to the Realm database and
 * provides access to the stored news items.
 */
// @formatter:on
class NewsService
@SuppressLint("CheckResult")
constructor(
        private val database: Database,
        private val likeService: LikeService,
        private val apiService: ApiService
) {
    // Requests sent before the chain in init subscribes are dropped.
    private val requestRefresh: PublishSubject<Boolean> = PublishSubject.create()
    private val lastRefresh: BehaviorSubject<Long> = BehaviorSubject.create()
    // Starts as false so the first request is not taken for an active load.
    private val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    // Emits the last refresh time, in seconds, only when a request arrives while nothing is
    // loading and the refresh is forced or at least 30 minutes old. The load chain then fetches
    // news changed since that time.
    private val refreshFromTime: Observable<Long> = ifUpdateRequired(
            withRefreshTimeAndLoadingState(requestRefresh, lastRefresh, isLoading)).map { it.second }

    init {
        // Seconds since the epoch. With no stored news the time is 0, which always counts as over
        // half an hour ago, so the first request loads everything.
        lastRefresh.onNext(
                if (!database.realm.where(News::class.java).findAll().isEmpty())
                    DI.injector.sharedPreferences.getLong(LAST_NEWS_UPDATE, 0)
                else 0
        )
        // The stored value is in seconds, so it is converted to milliseconds for Date.
        lastRefresh.subscribeBy(
                onError = { },
                onNext = { Timber.i("Last news refresh on ${Date(TimeUnit.SECONDS.toMillis(it))}") }
        )
        // Order matters. Loading is flagged before the call, so requests made during a load are
        // filtered out. The refresh time and old-data cleanup run only after the store is updated,
        // and stopLoading clears the flag last.
        stopLoading(removeOldData(
                putLastUpdateTime(
                        updateStore(
                                loadNews(
                                        startLoading(tokenWithUpdateTime())
                                )
                        )
                )
        )).subscribeBy(
                onError = { Timber.e(it) },
                onNext = { }
        )
    }

    fun getAllNews(): RealmResults<News> = getAllNews(false)

    fun getFavoriteNews(): RealmResults<News> = database.realm.where(News::class.java)
            .equalTo("tags.my", true)
            .equalTo("deleted", false)
            .sort("date", Sort.DESCENDING)
            .findAll()

    fun getLoading(): Observable<Boolean> = isLoading.hide()

    /**
     * Get the token of the current user, together with the time of the last refresh
     */
    private fun tokenWithUpdateTime(): Observable<Pair<String, Long>> =
            Observable.combineLatest(
                    DI.injector.tokenStore.token,
                    refreshFromTime,
                    BiFunction { token: String, timeOfLastUpdate: Long -> Pair(token, timeOfLastUpdate) }
            )

    /**
     * Get all news items
     * @param forced if true will fetch a new set of news items irrespective of freshness of existing
     * news items
     */
    fun getAllNews(forced: Boolean): RealmResults<News> {
        // Only triggers a background load if the filter allows it. The query below returns
        // whatever is already stored.
        requestRefresh.onNext(forced)

        return database.realm.where(News::class.java)
                .equalTo("deleted", false)
                .sort("date", Sort.DESCENDING)
                .findAll()
    }

    /**
     * Get the first news item with a given id
     */
    private fun byId(id: Int): News? = database.realm.where(News::class.java)
            .equalTo("id", id)
            .findFirst()

    /**
     * Get the first news item with a given id
     */
    fun getNewsById(id: Int): Flowable<News>? = byId(id)?.asFlowable()

    /**
     * Get the first news item with a given id together with its Like
     */
    fun getNewsWithLike(id: Int): Flowable<Pair<News, Like>>? {
        val news = byId(id)

        // Returns null when no news item with this id is stored.
        return if (news != null) {
            val like = likeService.getLike(id)

            Flowable.combineLatest(news.asFlowable(), like.asFlowable(),
                    BiFunction { first: News, second: Like -> Pair(first, second) })
        } else null
    }

    // Both values are seconds. For example, with a last update at 1000 and now at 2800, the
    // difference is 1800, which is 30 minutes, so it returns true.
    private fun isHalfHourAgo(lastNewsUpdate: Long): Boolean =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - lastNewsUpdate >=
                    TimeUnit.MINUTES.toSeconds(30)

    /**
     * Get all news for a particular tag
     */
    fun getNewsForTagId(id: Int): RealmResults<News> = database.realm.where(News::class.java)
            .equalTo("tags.id", id)
            .sort("date", Sort.DESCENDING)
            .findAll()


    /**
     * Remove all news items from the database
     */
    fun deleteAllNews() {
        deleteResults(database.realm.where(News::class.java).findAll())
    }

    /**
     * Set the time of the last refresh to a given value
     */
    fun setLastUpdateTime(time: Long) {
        lastRefresh.onNext(time)
    }

    /**
     * Delete news items marked as being deleted
     */
    private fun deleteOldNews() {
        deleteResults(database.realm.where(News::class.java).equalTo("deleted", true).findAll())
    }

    /**
     * Delete news items marked as internal
     */
    fun deleteInternalNews() {
        deleteResults(database.realm.where(News::class.java).equalTo("internal", true).findAll())
    }

    /**
     * Delete the news items from a query
     */
    private fun deleteResults(toDelete: RealmResults<News>) {
        val realm = database.realm
        realm.beginTransaction()
        // Likes are looked up by news id, so they must be removed before the news objects are
        // deleted. Both happen in one transaction.
        for (news in toDelete) {
            val like = likeService.getLikeNoCreate(news.id)
            like?.deleteFromRealm()
        }
        toDelete.deleteAllFromRealm()
        realm.commitTransaction()
    }

    /**
     * Observable of triples of:
     * first, whether refresh is explicitly requested
     * second, the current refresh time
     * third, whether loading is currently in process
     */
    private fun withRefreshTimeAndLoadingState(
            source: Observable<Boolean>,
            timeOfLastRefresh: Observable<Long>,
            isLoading: Observable<Boolean>
    ) = source.withLatestFrom(timeOfLastRefresh,
            isLoading,
            Function3 { requestIsForced: Boolean, lastUpdate: Long, isLoading: Boolean ->
                Triple(requestIsForced, lastUpdate, isLoading)
            })

    /**
     * Filter the information from the above, to indicate when an update is required
     */
    private fun ifUpdateRequired(source: Observable<Triple<Boolean, Long, Boolean>>) =
            source.filter { (requestIsForced: Boolean, lastUpdate: Long, isLoading: Boolean) ->
                !isLoading
                        && (requestIsForced
                        || isHalfHourAgo(lastUpdate))
            }

    /**
     * Mark the start of the loading progress
     */
    private fun <T> startLoading(source: Observable<T>) = source.doOnNext { isLoading.onNext(true) }

    /**
     * Mark the end of the loading progress
     */
    private fun <T> stopLoading(source: Observable<T>) = source
            .doOnNext { isLoading.onNext(false) }
            .doOnError { isLoading.onNext(false) }

    /**
     * Use the information to make a call to download external news from the API, or an empty
     * list on error
     */
    private fun loadNews(source: Observable<Pair<String, Long>>) = source.switchMap { pair ->
        apiService.getExternalNews(pair.second)
                .doOnError { Timber.w("News items could not be loaded: ${it.message}") }
                .doOnError { it.printStackTrace() }
                .onErrorReturn { listOf() }
    }

    /**
     * Use that data and update the database
     */
    private fun updateStore(source: Observable<List<News>>) = source.doOnNext { database.updateData(it) }

    /**
     * Update the refresh time to now
     */
    private fun putLastUpdateTime(source: Observable<List<News>>) = source.doOnNext {
        // An empty list, either from no new items or from a failed call, leaves the refresh time
        // unchanged, so the next request tries again.
        if (it.isNotEmpty()) {
            val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            DI.injector.sharedPreferences.edit().putLong(LAST_NEWS_UPDATE, now).apply()
            lastRefresh.onNext(now)
        }
    }

    /**
     * Remove the old data from the database
     */
    private fun removeOldData(source: Observable<List<News>>) = source.doOnNext {
        if (it.isNotEmpty()) {
            deleteOldNews()
        }
    }

    companion object {
        private const val LAST_NEWS_UPDATE = "last_news_update"
    }
}
