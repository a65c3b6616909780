package app.model

import datetime.Timestamp

/**
 * Formular-Vorlage mit Seitenzahl, Feldliste und Datei-Metadaten.
 */
data class Dokumentvorlage(
    val id: String,
    val userId: String,
    val createdAt: Timestamp,

    val titel: String,
    val reihenfolge: Int,
    val beiNeuaufnahme: Boolean,
    val aktiv: Boolean,
    val seitenzahl: Int,
    val felder: List<Any>,
    val dateiGroesse: Long,
    val dateiHash: String,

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
)
