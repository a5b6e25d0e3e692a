package nl.elmeno.thales.common.service.dataservice

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import nl.elmeno.thales.common.model.Like
import nl.elmeno.thales.common.model.News
import nl.elmeno.thales.common.service.ApiService

import timber.log.Timber

/**
 * A service that stores the like state of news items locally and pushes changes to the backend.
 * If a user likes/unlikes a post, it will update locally and calls to the backend in an asynchronous manner.
 */
class LikeService(val database: Database, val apiService: ApiService) {

    /**
     * Get the stored like, from local storage.
     * If there's no like stored, an unliked object will be stored.
     * @param newsId: The id of the news item
     * @return The stored like status
     */
    fun getLike(newsId: Int): Like {
        // This is never null, because the call creates a missing like.
        return getLike(newsId, true)!!
    }

    /**
     * Try to get the stored like status.
     * @param newsId: The id of the news item
     * @return The stored like status
     */
    internal fun getLikeNoCreate(newsId: Int): Like? {
        return getLike(newsId, false)
    }

    private fun getLike(newsId: Int, createIfNull: Boolean): Like? {
        val realm = database.realm
        var like = realm.where(Like::class.java)
                .equalTo("newsId", newsId)
                .findFirst()

        // The first lookup for a news item stores an unliked record, so later toggles always have
        // an object to flip.
        if(like == null && createIfNull) {
            realm.beginTransaction()
            like = realm.copyToRealm(Like(newsId, false))
            realm.commitTransaction()
        }
        return like
    }

    /**
     * Toggle the stored like of a news item, both locally and at the backend service.
     * This method will instantly store the new like state locally, and asynchronously push the new value to the backend.
     * If the backend call fails, the like state will revert to the original value.
     * @param news: The news item whose like is toggled.
     */
    fun toggleLike(news: News) {
        val like = getLike(news.id)
        // The call is picked from the state before the local toggle, which flips isLiked.
        val apiObservable = if(like.isLiked) {
            apiService.unlikeNews(news.id)
        }
        else {
            apiService.likeNews(news.id)
        }

        // Locally toggle like for news, assuming call goes alright
        toggleLikeLocally(news, like)

        // Send API call
        apiObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                }, onError = {
                    Timber.e(it)
                    // Revert the local toggle
                    toggleLikeLocally(news, like)
                })

    }

    private fun toggleLikeLocally(news: News, like: Like) {
        val realm = database.realm
        realm.beginTransaction()
        // The count is adjusted from the old isLiked value, so this must run before the flag is
        // flipped.
        news.likes = news.likes + if (like.isLiked) -1 else 1
        like.isLiked = !like.isLiked
        realm.commitTransaction()
    }


}
