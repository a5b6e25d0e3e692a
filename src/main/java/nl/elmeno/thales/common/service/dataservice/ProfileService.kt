/*
 * Keeps the signed-in user's profile and colleague profiles in step between the remote API and the
 * local Realm database. Reads go to Realm first. Network calls are Rx observables that deliver on
 * the Android main thread and write their results into the database. The logged-in user id kept in
 * settings links the methods: fetchProfile and saveProfile set it from the first profile of a
 * server list, getMyProfile looks it up, and clearLoggedInData resets it to 0 together with
 * analytics properties, internal news and the cached model tables.
 */
package nl.elmeno.thales.common.service.dataservice

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ma.lib.analytics.AnalyticsService
import ma.lib.analytics.UserProperties
import nl.elmeno.thales.common.model.Department
import nl.elmeno.thales.common.model.Event
import nl.elmeno.thales.common.model.EventLocation
import nl.elmeno.thales.common.model.Expertise
import nl.elmeno.thales.common.model.Hobby
import nl.elmeno.thales.common.model.Profile
import nl.elmeno.thales.common.service.ApiService
import nl.elmeno.thales.common.service.SettingsService
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.adapter.rxjava2.HttpException
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit

class ProfileService(
    private val apiService: ApiService,
    private val database: Database,
    private val settingsService: SettingsService,
    private val analyticsService: AnalyticsService,
    private val newsService: NewsService
) {

    /**
     * Set to true only when updateProfile chains a photo upload, and reset on the first emission
     * or error of the returned stream, so it stays true until a caller subscribes and that stream
     * finishes.
     */
    var isUpdatingProfilePicture = false
        private set

    /**
     * Returns the live Realm-managed profile for the stored user id, or null if it is not cached,
     * for example after clearLoggedInData has removed every Profile.
     */
    fun getMyProfile(): Profile? {
        val userId = settingsService.userLoggedIn
        Timber.e("Logged in user = $userId")

        return database.realm.where(Profile::class.java)
            .equalTo("id", userId)
            .findFirst()
    }

    /**
     * Returns a detached copy that can be changed without a Realm transaction; the !! throws when
     * no own profile is stored.
     */
    fun getNonRealmProfile(): Profile = database.realm.copyFromRealm(getMyProfile()!!)

    fun searchByName(text: String, delay: Long): Observable<List<Profile>> {
        // delaySubscription holds back the request for delay milliseconds, so disposing before
        // then sends nothing; doOnNext comes after observeOn, so the Realm write runs on the main
        // thread.
        return apiService.searchColleagueByName(text)
            .observeOn(AndroidSchedulers.mainThread())
            .delaySubscription(delay, TimeUnit.MILLISECONDS)
            .doOnNext { database.updateData(it) }
    }

    fun searchByExpertise(id: Int): Observable<List<Profile>> {
        return apiService.searchColleagueByExpertise(id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { database.updateData(it) }
            .doOnError { Timber.e(it) }
    }

    fun searchByHobby(id: Int): Observable<List<Profile>> {
        return apiService.searchColleagueByHobby(id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { database.updateData(it) }
            .doOnError { Timber.e(it) }
    }

    fun searchByDepartment(id: Int): Observable<List<Profile>> {
        return apiService.searchColleagueByDepartment(id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { database.updateData(it) }
            .doOnError { Timber.e(it) }
    }

    /**
     * Fire-and-forget. The first profile in the response is taken as the signed-in user: its id is
     * stored and the analytics properties come from its age and office, with empty strings when
     * null. The whole list is then saved. A 403 is handled as a lost session and wipes local
     * logged-in data; other errors are only logged.
     */
    fun fetchProfile() {
        apiService.getMyProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                for (profile in it) {
                    settingsService.userLoggedIn = profile.id
                    analyticsService.userProperties = (
                        UserProperties(
                            profile.age.orEmpty(),
                            profile.office.orEmpty(),
                            true
                        )
                    )
                    // Only the first profile counts; an empty list leaves the stored id unchanged
                    // but is still passed to updateData.
                    break
                }
                database.updateData(it)
            }, {
                if (it is HttpException && it.code() == 403) {
                    clearLoggedInData()
                } else {
                    Timber.e(it)
                }
            })
    }

    /**
     * Uses the same first-profile rule as fetchProfile, without the analytics update.
     */
    fun saveProfile(profileList: List<Profile>) {
        for (profile in profileList) {
            settingsService.userLoggedIn = profile.id
            break
        }
        database.updateData(profileList)
    }

    /**
     * A cached hit is emitted at once as a managed Realm object; a miss is fetched from the API,
     * and the fetched profile is not written to Realm.
     */
    fun getProfileById(id: Int): Observable<Profile> {
        val existing = database.realm.where(Profile::class.java).equalTo("id", id).findFirst()
        return if (existing != null) {
            Observable.just(existing)
        } else {
            return apiService.getProfileById(id)
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * A null profile gives an error stream, but when deleteProfilePicture is true the local
     * picture is still cleared. The local picture is cleared right away, before the request runs
     * or succeeds. When a photo is given and nothing is deleted, the upload is chained after the
     * field update with flatMap, and its list replaces the field update's list. For example, with
     * photo set and delete false, two requests run one after the other, and the list that is saved
     * comes from the upload.
     */
    fun updateProfile(profile: Profile?, photo: File?, deleteProfilePicture: Boolean): Observable<List<Profile>> {
        var observable: Observable<List<Profile>> = if (profile == null) {
            Observable.error(IllegalStateException("Profile to update is null"))
        } else {
            apiService.updateProfile(
                profile.bio,
                profile.facebookAccount,
                profile.twitterAccount,
                profile.linkedinAccount,
                profile.expertiseIds,
                profile.hobbyIds,
                if (deleteProfilePicture) 1 else 0
            )

        }
        if (deleteProfilePicture) {
            deleteProfilePicture()
        } else if (profile != null && photo != null) {
            isUpdatingProfilePicture = true
            val requestFile = RequestBody.create(MediaType.parse("image/*"), photo)
            val photoBody = MultipartBody.Part
                .createFormData("fields[profilePicture]", "pp_${profile.id}.jpg", requestFile)
            observable = observable.flatMap { apiService.updateProfilePhoto(photoBody) }
        }
        return observable
            .doOnNext {
                isUpdatingProfilePicture = false
                saveProfile(it)
            }
            .doOnError {
                isUpdatingProfilePicture = false
                Timber.e(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Local data is cleared only after the server call emits; a failed logout leaves it in place.
     * The empty string only signals completion.
     */
    fun logout(): Observable<String> {
        return apiService.logout()
            .flatMap{
                clearLoggedInData()
                Observable.just("")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Resets the user id to 0 and clears the analytics properties, internal news and all six
     * cached model tables.
     */
    private fun clearLoggedInData() {
        settingsService.userLoggedIn = 0
        newsService.deleteInternalNews()
        analyticsService.userProperties = (
            UserProperties("", "", false)
        )
        database.removeAllData(
            listOf(
                Profile::class.java,
                Event::class.java,
                EventLocation::class.java,
                Department::class.java,
                Hobby::class.java,
                Expertise::class.java
            )
        )
    }

    /**
     * Without a stored own profile there is no picture to clear.
     */
    fun deleteProfilePicture() {
        val profile = getMyProfile() ?: return
        // The managed profile can only be changed inside a Realm write transaction, so the change
        // is placed between begin and commit.
        database.beginTransaction()
        profile.profilePicture = null
        database.commitTransaction()
    }

    companion object {
        private const val TAG = "ProfileService"
    }

}
