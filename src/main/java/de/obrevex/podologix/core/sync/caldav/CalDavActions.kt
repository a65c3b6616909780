/*
 * Forwards appointment delete and export requests to the sync service that the provider lambda
 * returns. Any Exception is caught and logged as a warning, so a calendar failure never reaches
 * the caller.
 */
package de.obrevex.podologix.core.sync.caldav

import app.model.Appointment
import timber.log.Timber

/**
 * Führt Kalender-Effekte für Termine aus.
 * Best-effort: Kalender ist ein Nebeneffekt; ein Fehler bricht die eigentliche Aktion nie ab.
 */
class CalDavActions(
    private val calendarProvider: () -> CalDavSyncService,
) : AppointmentCalDavPublisher {
    override suspend fun deleteAppointment(appointment: Appointment) {
        try {
            // The provider is invoked on every call, so each action uses whatever service it
            // yields at that moment.
            calendarProvider().deleteAppointment(appointment)
        } catch (e: Exception) {
            Timber.w(
                "CalDAV: Loeschen von %s fehlgeschlagen, folgt beim Abgleich: %s",
                appointment.id, e.message
            )
        }
    }

    override suspend fun exportAppointment(appointment: Appointment) {
        try {
            val result = calendarProvider().exportAppointment(appointment)
            // A null export result is only logged at debug level and is not treated as a failure.
            if (result == null) Timber.d(
                "CalDAV: kein Kalender eingerichtet, %s nicht exportiert", appointment.id
            )
        } catch (e: Exception) {
            Timber.w(
                "CalDAV: Export von %s fehlgeschlagen, folgt beim Abgleich: %s",
                appointment.id, e.message
            )
        }
    }
}
