package de.obrevex.podologix.core.sync.behandlungen

import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.AppointmentDaoImpl
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.database.dao.VerordnungDaoImpl

/**
 * The DAO parameters are declared as interfaces but cast to concrete implementations in pruefen.
 */
class TreatmentValidator(
    private val appointmentDao: AppointmentDao,
    private val verordnungDao: VerordnungDao,
) {
    /**
     * Prüft, ob die übergebenen IDs in der lokalen Datenbank gefunden werden.
     * @return true, wenn alle übergebenen IDs gefunden wurden, sonst false
     */
    suspend fun pruefen(
        appointmentId: String?,
        verordnungId: String?,
    ): Boolean {
        // 1. Termin-Prüfung (wenn eine ID übergeben wurde)

        if (appointmentId != null) {
            // Throws ClassCastException unless appointmentDao is an AppointmentDaoImpl.
            val foundInRemote = (appointmentDao as AppointmentDaoImpl).getById(appointmentId)
            if (foundInRemote == null) {
                return false
            }
        }

        // 2. Verordnungs-Prüfung (wenn eine ID übergeben wurde)

        if (verordnungId != null) {
            // Throws ClassCastException unless verordnungDao is a VerordnungDaoImpl.
            val verordnung = (verordnungDao as VerordnungDaoImpl).getById(verordnungId)
            if (verordnung == null) {
                return false
            }
        }

        // Also reached when both IDs are null, so no IDs counts as valid.
        return true
    }
}
