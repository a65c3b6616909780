package app.model

import datetime.CalendarDate
import datetime.Timestamp

/**
 * Therapiedokumentation — minimale Dokumentation einer Behandlung.
 */
data class Behandlungseintrag(
    // Identität
    val id: String,
    val userId: String,

    // Beziehungen — Kunde Pflicht, Termin und Verordnung nullable
    val kundeId: String,
    val terminId: String?,
    val verordnungId: String?,
    val createdAt: Timestamp,

    // Inhalt — Datum Pflicht, der Rest nullable, der User dokumentiert nur was er will
    val datum: CalendarDate,
    val diagnose: String?,
    val behandlung: String?,
    val materialien: String?,
    val empfehlungen: String?,
    val notizen: String?,

    // ── META-FELDER ──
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

    // Anzahl der Bilder
    val bildCount: Int,
)
