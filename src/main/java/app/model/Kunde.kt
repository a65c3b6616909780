/*
 * Kunde holds one customer record, combining sync bookkeeping (status, dirty flag, versions,
 * change vector, hash, deletion time) with personal, contact and clinical data. The secondary
 * constructor builds a fresh, unsynced record from ids, timestamps, device, name and anamnese. It
 * marks the record MODIFIED and dirty, with server version 0, an empty change vector, zero photos
 * and SMS opt-out false, and sets every other field to null.
 */
package app.model

import datetime.Timestamp

/**
 * Customer entity
 */
data class Kunde(
    val id: String,
    val userId: String,
    val createdAt: Timestamp,
    val syncStatus: SyncStatus,
    val isDirty: Boolean,
    val lastModified: Timestamp,
    val lastSyncedAt: Timestamp?,
    val serverVersion: Long,
    val clientNonce: String?,
    val deviceId: String,
    val changeVector: String,
    val syncHash: String?,
    val deletedAt: Timestamp?,
    val anrede: String?,
    val titel: String?,
    val vorname: String?,
    val nachname: String?,
    val geburtsdatum: String?,
    val strasse: String?,
    val plz: String?,
    val ort: String?,
    val telefon: String?,
    val mobil: String?,
    val email: String?,
    val notizen: String?,
    val diagnose: String?,
    val schmerz: String?,
    val anamnese: app.model.Anamnese?,
    val fotoCount: Int,
    val customerNumber: Int?,
    val smsReminderOptOut: Boolean
) {
    // Helper function to check if customer has foot points
    fun hasFussPunkte(): Boolean {
        // Yields false when anamnese or its fussPunkte is null, because the safe calls skip the
        // let block and the elvis supplies false.
        return anamnese?.fussPunkte?.let {
            // One non-empty side is enough: left empty and right holding one point gives true.
            it.left.isNotEmpty() || it.right.isNotEmpty()
        } ?: false
    }
    
    // Secondary constructor for easier creation
    constructor(
        id: String,
        userId: String,
        createdAt: Timestamp,
        lastModified: Timestamp,
        deviceId: String,
        vorname: String,
        nachname: String,
        anamnese: app.model.Anamnese
    ) : this(
        id = id,
        userId = userId,
        createdAt = createdAt,
        syncStatus = SyncStatus.MODIFIED,
        isDirty = true,
        lastModified = lastModified,
        lastSyncedAt = null,
        serverVersion = 0,
        clientNonce = null,
        deviceId = deviceId,
        changeVector = "",
        syncHash = null,
        deletedAt = null,
        vorname = vorname,
        nachname = nachname,
        anamnese = anamnese,
        anrede = null,
        titel = null,
        geburtsdatum = null,
        strasse = null,
        plz = null,
        ort = null,
        telefon = null,
        mobil = null,
        email = null,
        notizen = null,
        diagnose = null,
        schmerz = null,
        fotoCount = 0,
        customerNumber = null,
        smsReminderOptOut = false
    )
}
