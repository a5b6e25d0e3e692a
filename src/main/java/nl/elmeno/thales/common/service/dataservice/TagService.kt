/*
 * Reads Tag records from the Realm held by Database and syncs them with ApiService. fetchAllTags
 * and updateTags both subscribe to a server call, handle the result on the Android main thread,
 * and pass the returned items to database.keepOnly and then database.updateData, printing any
 * error. updateTags sends the ids of tags whose my flag is set, and saveAsFavorite sets that flag,
 * so a favorite change reaches the server only when updateTags runs after it.
 */
package nl.elmeno.thales.common.service.dataservice

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.realm.RealmResults
import nl.elmeno.thales.common.model.Tag
import nl.elmeno.thales.common.service.ApiService
import org.json.JSONArray

class TagService(private val database: Database, private val apiService: ApiService) {

    /**
     * Each access runs a new query, ordered by title.
     */
    val allTags: RealmResults<Tag>
        get() = database.realm.where(Tag::class.java).sort("title").findAll()

    fun getTagCount(): Int {
        // Counts only tags flagged my.
        return database.realm.where(Tag::class.java).equalTo("my", true).findAll().size
    }

    fun fetchAllTags() {
        apiService.getTags()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { items -> 
                    database.keepOnly(items, Tag::class.java)
                    database.updateData(items)
                }, Consumer<Throwable> { it.printStackTrace() })
    }

    fun updateTags() {
        val tags = database.realm.where(Tag::class.java).equalTo("my", true).sort("title").findAll()
        // Ids follow title order, so tags with ids 7 and 3 titled "A" and "B" give the string
        // "[7,3]".
        val myTags = JSONArray()

        for (tag in tags) {
            myTags.put(tag.id)
        }

        apiService.setMyTags(myTags.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { items -> 
                    database.keepOnly(items, Tag::class.java)
                    database.updateData(items)
                }, Consumer<Throwable> { it.printStackTrace() })
    }

    fun getTagById(id: Int): Tag? {
        return database.realm.where(Tag::class.java).equalTo("id", id).findFirst()
    }

    fun saveAsFavorite(item: Tag, favorite: Boolean) {
        // A managed Realm object can only be changed between beginTransaction and
        // commitTransaction.
        database.beginTransaction()
        item.my = favorite
        database.commitTransaction()
    }
}
