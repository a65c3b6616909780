/*
 * Builds the visible appointment list. It decrypts each entity, skips the ones that fail
 * decryption, and removes those matching a settings keyword.
 */
package de.obrevex.podologix.core.database.repository

import de.obrevex.podologix.core.database.entity.AppointmentEntity
import de.obrevex.podologix.core.database.entity.EinstellungenEntity
import logging.Logger
import app.model.Appointment
import app.model.ExceptionFilter

/**
 * This is internal, unlike the private variants, so other code in the module can call it.
 */
internal fun AppointmentRepository.decryptVisibleAppointments(
    appointments: List<AppointmentEntity>,
    einstellungen: EinstellungenEntity?,
): List<Appointment> {
    // Returns an empty list, not an exception, when the master key is not loaded.
    val key = masterKeyHolder.data ?: return emptyList()
    val keywords = extractKeywords(einstellungen)
    return appointments.mapNotNull {
        try {
            ExceptionFilter.decrypt(it, key, json)
        } catch (e: Exception) {
            if (ExceptionFilter.isDecryptionFailure(e)) {
                Logger.w("%s nicht entschluesselbar - in der Anzeige ausgelassen", "Termin")
                null
            } else {
                // An unexpected exception stops the mapping, and no partial list is returned.
                throw e
            }
        }
    }.filterNot { matchesAnyKeyword(it, keywords) }
}
