/*
 * Decrypts a list of appointment entities with the cached master key. It drops entries that fail
 * decryption and entries that match any keyword taken from the settings, and keeps the order of
 * the rest.
 */
package de.obrevex.podologix.core.database.repository

import de.obrevex.podologix.core.database.entity.AppointmentEntity
import de.obrevex.podologix.core.database.entity.EinstellungenEntity
import logging.Logger
import app.model.Appointment
import app.model.ExceptionFilter

private fun AppointmentRepository.decryptAppointmentsList(
    appointments: List<AppointmentEntity>,
    einstellungen: EinstellungenEntity?,
): List<Appointment> {
    // An absent master key yields an empty list and skips the keyword lookup.
    val key = masterKeyHolder.data ?: return emptyList()
    val keywords = extractKeywords(einstellungen)
    return appointments.mapNotNull { appt ->
        try {
            ExceptionFilter.decrypt(appt, key, json)
        } catch (e: Exception) {
            if (ExceptionFilter.isDecryptionFailure(e)) {
                Logger.w("%s nicht entschluesselbar - in der Anzeige ausgelassen", "Termin")
                null
            } else {
                // Errors other than decryption failures are rethrown, so they abort the whole
                // list.
                throw e
            }
        }
    }.filterNot { appointment -> matchesAnyKeyword(appointment, keywords) }
}
