package app.model

import datetime.CalendarDate
import datetime.Timestamp

/**
 * Prescription entry of a customer, together with its sync tracking state.
 */
data class Verordnung(
    val id: String,
    val userId: String,
    val kundeId: String,
    val createdAt: Timestamp,
    val ausstellungsdatum: CalendarDate,
    val diagnose: String?,
    val verordnenderArzt: String?,
    val frequenzText: String?,
    val verordneteEinheiten: Int,
    val gueltigBis: CalendarDate?,
    val notizen: String?,

    // --- Sync tracking ---
    val isDirty: Boolean,
    val isUploaded: Boolean,
    val syncStatus: SyncStatus,
    val lastModified: Timestamp,
    val lastSyncedAt: Timestamp?,
    val serverVersion: Long,
    val clientNonce: String?,
    val deviceId: String,
    val changeVector: String,
    val syncHash: String?,
    val deletedAt: Timestamp?,
) {
    /** The prescribed units, as the customer detail's card names them. */
    val totalSessions: Int get() = verordneteEinheiten
}
