/*
 * Detaches one user's appointments from a CalDAV calendar that is no longer used, through a single
 * DAO call given the current time in milliseconds, then logs and returns the count that call
 * reports.
 */
package de.obrevex.podologix.core.database.repository

import obf.*

class UnpinCalDavAppointmentsAction(
    private val repository: AppointmentRepository,
    private val userId: String,
    private val oldCalendarUrl: String
) {
    suspend operator fun invoke(): Int {
        val nowMs = E2.a_2.now().d()
        val count = repository.appointmentDao.unpinAppointmentsByCaldav(
            userId = userId,
            oldCalendarUrl = oldCalendarUrl,
            nowMs = nowMs
        )
        X2.c_2.a.d("AppointmentRepository: %d Termin(e) von altem CalDAV-Kalender %s entpinnt", count, oldCalendarUrl)
        return count
    }
}
