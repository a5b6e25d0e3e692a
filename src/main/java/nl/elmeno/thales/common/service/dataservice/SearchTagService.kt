/*
 * Serves hobby and expertise tags from Realm sorted by title, and refreshes the expertise, hobby
 * and department tables from one API call. Reads return live RealmResults that update when
 * fetchAllSearchTags writes. Each list that is not null is written on the main thread; a null list
 * leaves its table untouched.
 */
package nl.elmeno.thales.common.service.dataservice

import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Case
import io.realm.RealmObject
import io.realm.RealmResults
import nl.elmeno.thales.common.model.Expertise
import nl.elmeno.thales.common.model.Hobby
import nl.elmeno.thales.common.service.ApiService
import timber.log.Timber

class SearchTagService(
    private val apiService: ApiService,
    private val database: Database
) {

    fun getHobbyList(): RealmResults<Hobby> {
        return database.realm.where(Hobby::class.java).sort("title").findAll()
    }

    fun getExpertiseList(): RealmResults<Expertise> {
        return database.realm.where(Expertise::class.java).sort("title").findAll()
    }

    fun fetchAllSearchTags() {
        apiService.getAllInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.expertises?.apply {
                    database.updateData(this)
                }
                it.hobbies?.apply {
                    database.updateData(this)
                }
                it.departments?.apply {
                    database.updateData(this)
                }
            }, { Timber.e(it) })
    }

    /**
     * Matches text as a case-insensitive substring of title, so "gui" finds "Guitar". clazz must
     * have a string field named title.
     */
    fun <T : RealmObject> search(clazz: Class<T>, text: String) : RealmResults<T> {
        return database.realm.where(clazz)
            .contains("title", text, Case.INSENSITIVE)
            .sort("title")
            .findAll()
    }

}
