/*
 * Serialized attendance under activityAttendance: true becomes 1, false becomes 2, with optional
 * answers.
 */
package nl.elmeno.thales.common.model

import com.google.gson.annotations.SerializedName

class EventAttendance (attendance: Boolean, var answers: List<PostAnswer>?) {
    @SerializedName("activityAttendance")
    var attendance: Int = 1

    init {
        this.attendance = if (attendance) 1 else 2
    }
}
