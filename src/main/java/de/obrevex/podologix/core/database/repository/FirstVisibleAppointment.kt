/*
 * Finds the first appointment, in list order, that decrypts and does not match any keyword taken
 * from the settings. It returns null when there is no such appointment or when no master key is
 * loaded.
 */
package de.obrevex.podologix.core.database.repository

import de.obrevex.podologix.core.database.entity.AppointmentEntity
import de.obrevex.podologix.core.database.entity.EinstellungenEntity
import logging.Logger
import app.model.Appointment
import app.model.ExceptionFilter

private fun AppointmentRepository.firstVisibleAppointment(
    appointments: List<AppointmentEntity>,
    einstellungen: EinstellungenEntity?,
): Appointment? {
    val key = masterKeyHolder.data ?: return null
    val keywords = extractKeywords(einstellungen)
    // The sequence is lazy, so decryption stops at the first visible match. Later entities are
    // never decrypted, and their failures are not logged.
    return appointments
        .asSequence()
        .mapNotNull {
            try {
                ExceptionFilter.decrypt(it, key, json)
            } catch (e: Exception) {
                if (ExceptionFilter.isDecryptionFailure(e)) {
                    Logger.w("%s nicht entschluesselbar - in der Anzeige ausgelassen", "Termin")
                    null
                } else {
                    // Any exception other than a decryption failure is thrown and ends the search.
                    throw e
                }
            }
        }
        .firstOrNull { appointment -> !matchesAnyKeyword(appointment, keywords) }
}
