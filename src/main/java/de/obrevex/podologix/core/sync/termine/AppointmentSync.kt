/*
 * Applies appointment downloads from the server to the local database and handles appointments the
 * server reports as deleted. processDownloads walks each download in order: deletion flags come
 * first, then appointments whose customer is absent locally are counted and dropped, then a stored
 * copy with an equal or newer server version wins. Otherwise toAppointment decrypts the payload
 * into an Appointment, which is re-encrypted with the same key and inserted or updated as synced.
 * deleteRemoved handles tombstone lists separately and acts only on appointments that exist
 * locally.
 */
package de.obrevex.podologix.core.sync.termine

import crypto.Encryption
import datetime.Timestamp
import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.sync.SyncApplyResult
import app.sync.dto.AppointmentTombstoneDownloadDto
import app.sync.dto.AppointmentDownloadDto
import logging.Logger
import app.model.Appointment
import app.model.AttendanceStatus
import app.model.AppointmentType
import app.model.ExceptionFilter
import app.model.SyncStatus
import app.model.toEntity

/**
 * Wendet Termin-Downloads lokal an. Die verschlüsselten Felder des Downloads
 * werden mit dem übergebenen Schlüssel entschlüsselt; lokal wird der Termin
 * wieder verschlüsselt abgelegt.
 */
class AppointmentSync(
    private val appointmentDao: AppointmentDao,
    private val kundeDao: KundeDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val encryption: Encryption,
) {
    suspend fun processDownloads(
        downloads: List<AppointmentDownloadDto>,
        userId: String,
        key: ByteArray,
        timestamp: Long,
    ): SyncApplyResult {
        // Every download ends in exactly one of these three counters, unless an exception other
        // than a decryption failure escapes the loop.
        var applied = 0
        var missingCustomer = 0
        var skipped = 0

        for (download in downloads) {
            try {
                val existing = appointmentDao.getById(download.serverId)

                if (download.deleted) {
                    if (existing != null && existing.deletedAt == null) {
                        // deleteInRange is called only for an appointment that exists and has no
                        // deletedAt yet, with the sync timestamp as both bounds. The
                        // deleted-entity record below is cleared even when no local row exists.
                        appointmentDao.deleteInRange(download.serverId, timestamp, timestamp)
                    }
                    deletedEntityDao.deleteByEntityIdAndType(download.serverId, "APPOINTMENT")
                    applied++
                    continue
                }

                // Termine, deren Kunde lokal nicht vorhanden ist, werden nicht übernommen
                val customerId = download.kundeId
                // A null kundeId skips this check, so appointments without a customer are still
                // applied.
                if (customerId != null && kundeDao.findById(customerId) == null) {
                    missingCustomer++
                    continue
                }

                if (existing != null) {
                    val decryptedExisting = ExceptionFilter.decrypt(existing, key, encryption)
                    // A stored version of 5 against a downloaded 5 is skipped, while a downloaded
                    // 6 overwrites it. The stored row is decrypted with the same key just to read
                    // serverVersion.
                    if (decryptedExisting.serverVersion >= download.serverVersion) {
                        skipped++
                        continue
                    }
                }

                val decrypted = toAppointment(download, userId, key, timestamp)
                // CalDAV etag and URL from the local row survive only when both rows carry the
                // same non-null caldavUid. If both uids are null, the values built by
                // toAppointment are kept.
                val preserved = existing?.takeIf { it.caldavUid != null && it.caldavUid == download.caldavUid }
                val merged = if (preserved != null) {
                    decrypted.copy(caldavEtag = preserved.caldavEtag, caldavUrl = preserved.caldavUrl)
                } else {
                    decrypted
                }

                val encrypted = merged.toEntity(key, encryption)
                // The row is marked clean and synced so that it is not treated as a pending local
                // change.
                val synced = encrypted.copy(isDirty = false, syncStatus = "SYNCED")
                if (existing == null) appointmentDao.insertAppointment(synced) else appointmentDao.updateAppointment(synced)
                applied++
            } catch (e: Exception) {
                // Only failures recognized as decryption errors are logged and counted as skipped.
                // Any other exception is rethrown and stops processing of the remaining downloads.
                if (ExceptionFilter.isDecryptionFailure(e)) {
                    Logger.w("Termin %s nicht entschluesselbar - uebersprungen", download.serverId)
                    skipped++
                } else {
                    throw e
                }
            }
        }

        return SyncApplyResult(applied, missingCustomer, skipped)
    }

    fun toAppointment(
        download: AppointmentDownloadDto,
        userId: String,
        key: ByteArray,
        timestamp: Long,
    ): Appointment {
        // The download carries no creation time, so its last change stands in for it.
        val createdAt = Timestamp.fromEpochMilliseconds(download.lastModified)
        val start = Timestamp.fromEpochMilliseconds(download.startTime)
        val end = Timestamp.fromEpochMilliseconds(download.endTime)
        val encrypted = download.encrypted
        // Unlike type and attendance, a decryption failure here is not caught locally and reaches
        // the catch in processDownloads.
        val title = encrypted.title?.let { encryption.decrypt(it, key) }
        val notes = encrypted.description?.let { encryption.decrypt(it, key) }
        val location = encrypted.location?.let { encryption.decrypt(it, key) }
        val syncedAt = Timestamp.fromEpochMilliseconds(timestamp)
        // Unbekannte oder nicht entschlüsselbare Werte fallen auf den Standard zurück
        val type = encrypted.type?.let {
            runCatching { AppointmentType.valueOf(encryption.decrypt(it, key)) }.getOrNull()
        } ?: AppointmentType.PRACTICE
        // Missing, undecryptable or unknown attendance values become null rather than a default.
        val attendance = encrypted.attendanceStatus?.let {
            runCatching { AttendanceStatus.valueOf(encryption.decrypt(it, key)) }.getOrNull()
        }
        // Integer division truncates, so 5,400,000 ms gives 90 minutes and 90,000 ms gives 1.
        // Anything under 60,000 ms, including an end before the start (for example -60,000 ms
        // giving -1), is raised to 1.
        val durationMinutes = ((download.endTime - download.startTime) / 60000L).toInt().coerceAtLeast(1)
        return Appointment(
            download.serverId,
            userId,
            download.kundeId,
            download.caldavUid,
            null,
            null,
            createdAt,
            start,
            end,
            download.isAllDay,
            title,
            notes,
            location,
            false,
            true,
            SyncStatus.SYNCED,
            Timestamp.fromEpochMilliseconds(download.lastModified),
            syncedAt,
            download.serverVersion,
            download.clientNonce,
            download.deviceId ?: "",
            download.changeVector ?: "",
            download.syncHash,
            null,
            download.colorHex,
            durationMinutes,
            type,
            attendance,
        )
    }

    suspend fun deleteRemoved(tombstones: List<AppointmentTombstoneDownloadDto>, timestamp: Long) {
        for (d in tombstones) {
            // Tombstones for appointments unknown locally are ignored entirely, including the
            // deleted-entity cleanup that processDownloads performs regardless.
            val existing = appointmentDao.getById(d.serverId) ?: continue
            if (existing.deletedAt == null) {
                appointmentDao.deleteInRange(d.serverId, timestamp, timestamp)
            }
            deletedEntityDao.deleteByEntityIdAndType(d.serverId, "APPOINTMENT")
        }
    }
}
