/*
 * Turns stored appointment entities into decrypted appointments for display. Entries that cannot
 * be decrypted are logged and left out. Entries matching keywords taken from the settings are
 * removed.
 */
package de.obrevex.podologix.core.database.repository

import de.obrevex.podologix.core.database.entity.AppointmentEntity
import de.obrevex.podologix.core.database.entity.EinstellungenEntity
import logging.Logger
import app.model.Appointment
import app.model.ExceptionFilter

private fun AppointmentRepository.decryptAppointmentsCollector(
    appointments: List<AppointmentEntity>,
    einstellungen: EinstellungenEntity?,
): List<Appointment> {
    // Without a loaded master key nothing can be decrypted, so the caller gets an empty list
    // rather than an error.
    val key = masterKeyHolder.data ?: return emptyList()
    val keywords = extractKeywords(einstellungen)
    return appointments.mapNotNull { appointment ->
        try {
            ExceptionFilter.decrypt(appointment, key, json)
        } catch (e: Exception) {
            if (ExceptionFilter.isDecryptionFailure(e)) {
                Logger.w("%s nicht entschluesselbar - in der Anzeige ausgelassen", "Termin")
                null
            } else {
                // Only decryption failures are skipped; any other exception reaches the caller.
                throw e
            }
        }
    }.filterNot { matchesAnyKeyword(it, keywords) }
}
