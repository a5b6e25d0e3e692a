/*
 * Sends only an event's id and the sign-up choice to the API, with the choice encoded as 1 for
 * signing up and 2 otherwise.
 */
package nl.elmeno.thales.common.service.dataservice.event.attendance

import io.reactivex.Observable
import nl.elmeno.thales.common.model.Event
import nl.elmeno.thales.common.service.ApiService

class AttendanceOnlyApi(private val apiService: ApiService) : AttendanceApi {

    override fun setEventAttendance(signUp: Boolean, event: Event): Observable<Event> {
        return apiService.setEventAttendance(event.id, if (signUp) 1 else 2)
    }

}
