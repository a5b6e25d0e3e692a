package nl.elmeno.thales.common.service.dataservice.event.attendance

import io.reactivex.Observable
import nl.elmeno.thales.common.model.Event

/**
 *  Api for utilizing all kinds of attendances at events.
 */
interface AttendanceApi {

    /**
     * signUp true signs up and false signs off. EventService stores the emitted Event.
     */
    fun setEventAttendance(signUp: Boolean, event: Event): Observable<Event>

}
