/*
 * Keeps the local Realm database of events in step with the API. Each refresh hands the fetched
 * list to keepOnly and then to updateData. getAll starts a refresh but queries the database
 * without waiting for it. The Single form of getEventById looks in the database first and
 * refreshes only on a miss. Attendance changes go through the injected AttendanceApi, and the
 * returned event is written back to the database.
 */
package nl.elmeno.thales.common.service.dataservice.event

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmResults
import io.realm.Sort
import nl.elmeno.thales.common.model.Event
import nl.elmeno.thales.common.service.ApiService
import nl.elmeno.thales.common.service.dataservice.Database
import nl.elmeno.thales.common.service.dataservice.event.attendance.AttendanceApi
import timber.log.Timber

class EventService(
    private val attendanceApi: AttendanceApi,
    private val apiService: ApiService,
    private val database: Database
) {

    fun getAll(): RealmResults<Event> {
        fetchAll()
        // Sorts by myStatus first, then by activityStartDate among events with the same status,
        // both ascending.
        return database.realm.where(Event::class.java)
            .sort("myStatus", Sort.ASCENDING, "activityStartDate", Sort.ASCENDING)
            .findAll()
    }

    private fun fetchAll() {
        // Failures are only logged, so a caller of getAll gets no error signal.
        eventObservable().subscribe({
            database.keepOnly(it, Event::class.java)
            database.updateData(it)
        }, { error -> Timber.e(error) })
    }

    private fun eventObservable(): Observable<List<Event>> {
        return apiService.getAllEvents()
    }

    /**
     * Get an event by id.
     * @param detached Detach the event from the database.
     * (Event will no longer be bound to database and any changes made in the event
     * will not result in changes in the database)
     */
    fun getEventById(id: Int, detached: Boolean): Event? {
        val eventById = database.realm.where(Event::class.java).equalTo("id", id).findFirst()
        // copyFromRealm returns an unmanaged copy, so edits to it are not written to the database.
        return if (detached && eventById != null) database.realm.copyFromRealm(eventById) else eventById
    }

    fun getEventById(id: Int): Single<Event> {
        val eventByIdInDatabase = getEventById(id, true)
        return if (eventByIdInDatabase != null) {
            Single.just(eventByIdInDatabase)
        } else {
            eventObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    database.keepOnly(it, Event::class.java)
                    database.updateData(it)
                }
                .flatMapIterable { it }
                .filter { event -> event.id == id }
                .take(1)
                .singleOrError()
        }
    }

    fun setEventAttendance(signUp: Boolean, event: Event): Observable<Event> {
        return attendanceApi.setEventAttendance(signUp, event)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { database.updateData(it) }
            .doOnError { error -> Timber.e(error, error.toString()) }
    }

    companion object {

        private const val TAG = "EventService"

    }
}
