/*
 * Turns one downloaded customer record into the local model by decrypting each encrypted field
 * with the given key. The anamnese is decrypted to a JSON string and then parsed. A null encrypted
 * field stays null, and any exception from decrypt or from parsing leaves the mapping.
 */
package de.obrevex.podologix.core.sync.kunden

import app.model.Anamnese
import app.model.Kunde
import app.model.SyncStatus
import app.sync.dto.CustomerDownloadDto
import crypto.Encryption
import datetime.Timestamp
import kotlinx.serialization.json.Json

/**
 * Shared parser for the decrypted anamnese; ignoreUnknownKeys lets it read JSON that carries
 * fields Anamnese does not declare, where a default Json instance would throw.
 */
private val json: Json = Json { ignoreUnknownKeys = true }

/**
 * Builds the local customer from a server download: the mirror of what [CustomerSyncer] uploads.
 * Every text field and the anamnese (sent as one JSON string) are decrypted with [key]; the row
 * counts as synced at [syncedAt]. The download carries no creation time, so its last change
 * stands in for it.
 */
fun CustomerDownloadDto.toKunde(
    userId: String,
    syncedAt: Long,
    key: ByteArray,
    encryption: Encryption,
): Kunde = Kunde(
    id = serverId,
    userId = userId,
    createdAt = Timestamp.fromEpochMilliseconds(lastModified),
    syncStatus = SyncStatus.SYNCED,
    isDirty = false,
    lastModified = Timestamp.fromEpochMilliseconds(lastModified),
    lastSyncedAt = Timestamp.fromEpochMilliseconds(syncedAt),
    serverVersion = serverVersion,
    clientNonce = clientNonce,
    deviceId = deviceId ?: "",
    changeVector = changeVector ?: "",
    syncHash = syncHash,
    deletedAt = null,
    anrede = encrypted.anrede?.let { encryption.decrypt(it, key) },
    titel = encrypted.titel?.let { encryption.decrypt(it, key) },
    vorname = encrypted.vorname?.let { encryption.decrypt(it, key) },
    nachname = encrypted.nachname?.let { encryption.decrypt(it, key) },
    geburtsdatum = encrypted.geburtsdatum?.let { encryption.decrypt(it, key) },
    strasse = encrypted.strasse?.let { encryption.decrypt(it, key) },
    plz = encrypted.plz?.let { encryption.decrypt(it, key) },
    ort = encrypted.ort?.let { encryption.decrypt(it, key) },
    telefon = encrypted.telefon?.let { encryption.decrypt(it, key) },
    mobil = encrypted.mobil?.let { encryption.decrypt(it, key) },
    email = encrypted.email?.let { encryption.decrypt(it, key) },
    notizen = encrypted.notizen?.let { encryption.decrypt(it, key) },
    diagnose = encrypted.diagnose?.let { encryption.decrypt(it, key) },
    schmerz = encrypted.schmerz?.let { encryption.decrypt(it, key) },
    anamnese = encrypted.anamnese?.let { json.decodeFromString(Anamnese.serializer(), encryption.decrypt(it, key)) },
    fotoCount = fotoCount,
    customerNumber = customerNumber,
    smsReminderOptOut = smsReminderOptOut,
)
