/*
 * Holds one row of a monthly work report: an appointment's local start date, title, minutes (0 for
 * all-day appointments), type and attendance status.
 */
package de.obrevex.podologix.core.database.statistik

import kotlinx.datetime.LocalDate
import app.model.AttendanceStatus as AppointmentAttendance
import app.model.AppointmentType

data class MonthlyWorkEntry(
    val appointmentId: String,
    val date: LocalDate,
    val title: String?,
    val minutes: Long,
    val type: AppointmentType,
    val attendance: AppointmentAttendance?,
) {
    /** The minutes, as the monthly report's entries name them. */
    val durationMinutes: Long get() = minutes
}

