/*
 * Sends the sign-up choice together with the event's answers to the API, wrapped in an
 * EventAttendance object, with the event id passed separately.
 */
package nl.elmeno.thales.common.service.dataservice.event.attendance

import io.reactivex.Observable
import nl.elmeno.thales.common.model.Event
import nl.elmeno.thales.common.model.EventAttendance
import nl.elmeno.thales.common.service.ApiService

class AttendanceWithSignUpQuestionsApi(private val apiService: ApiService) : AttendanceApi {

    override fun setEventAttendance(signUp: Boolean, event: Event): Observable<Event> {
        return apiService.setEventAttendance(event.id, EventAttendance(signUp, event.answers))
    }

}
