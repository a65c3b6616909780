package de.obrevex.podologix.core.sync.verordnungen

import logging.Logger2
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.sync.SyncApplyResult
import app.sync.dto.PrescriptionDownloadDto
import app.sync.dto.PrescriptionTombstoneDownloadDto
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import app.entity.mapping.VerordnungEntityMapper
import app.model.SyncStatus
import app.model.Verordnung
import app.model.ExceptionFilter

/**
 * Applies Verordnungen (prescriptions) downloaded from the sync server to the local Room database.
 *
 * Responsibilities:
 * - Decrypt server DTOs with the given key
 * - Insert or update Verordnung entities, skipping those whose Kunde is missing locally
 *   or whose local version is not older
 * - Soft-delete Verordnungen the server reports as deleted and clear their deletion records
 */
class VerordnungSyncer(
    private val verordnungDao: VerordnungDao,
    private val kundeDao: KundeDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val encryption: Encryption,
) {

    /** Applies downloaded prescriptions to the local database. */
    suspend fun syncVerordnungen(
        downloads: List<PrescriptionDownloadDto>,
        userId: String,
        masterKey: ByteArray,
        syncedAt: Long,
    ): SyncApplyResult {
        var applied = 0
        var conflicts = 0
        var skipped = 0

        for (download in downloads) {
            try {
                val existing = verordnungDao.getById(download.serverId)
                if (download.deleted) {
                    if (existing != null && existing.deletedAt == null) {
                        verordnungDao.softDelete(download.serverId, syncedAt, syncedAt)
                    }
                    // The local deletion record is cleared even when no row exists or it was
                    // already soft-deleted, so a server tombstone always counts as applied.
                    deletedEntityDao.deleteByEntityIdAndType(download.serverId, "VERORDNUNG")
                    applied++
                    continue
                }
                // Skip if the prescription references a kunde not present locally
                val ownerExists = kundeDao.findById(download.kundeId) != null
                if (!ownerExists) {
                    // Counted as a conflict rather than skipped, so the item stays out of the
                    // local table until its Kunde arrives in a later sync.
                    conflicts++
                    continue
                }
                // Skip if local version is newer or equal
                if (existing != null && VerordnungEntityMapper.toVerordnung(existing, masterKey, encryption).serverVersion >= download.serverVersion) {
                    skipped++
                    continue
                }
                val verordnung = decryptDownload(download, userId, masterKey, syncedAt)
                val entity = VerordnungEntityMapper.toEntity(verordnung, masterKey, encryption)
                // The entity is marked SYNCED but with isUploaded false and lastSyncedAt 0,
                // overriding the values decryptDownload set on the domain object; the toEntity
                // round trip alone does not decide these flags.
                val markedSynced = entity.copy(isUploaded = false, syncStatus = SyncStatus.SYNCED.name, lastSyncedAt = 0)
                if (existing == null) {
                    verordnungDao.upsert(markedSynced)
                } else {
                    verordnungDao.upsert(markedSynced)
                }
                applied++
            } catch (e: Exception) {
                // Only decryption failures are swallowed per item; any other exception aborts the
                // whole batch, and items already written stay applied.
                if (!ExceptionFilter.isDecryptionFailure(e)) throw e
                Logger2.w("Verordnung %s nicht entschluesselbar - uebersprungen", download.serverId)
                skipped++
            }
        }

        return SyncApplyResult(applied, conflicts, skipped)
    }

    /**
     * Soft-deletes the local prescriptions named by server tombstones and
     * clears their deletion records.
     */
    suspend fun deleteStaleVerordnungen(
        tombstones: List<PrescriptionTombstoneDownloadDto>,
        deletedAt: Long,
    ) {
        for (tombstone in tombstones) {
            // Tombstones for ids with no local row are ignored, leaving any matching deletion
            // record untouched, unlike syncVerordnungen.
            val local = verordnungDao.getById(tombstone.serverId)
            if (local != null) {
                if (local.deletedAt == null) {
                    // The same timestamp is passed twice to softDelete, so a repeated tombstone
                    // does not move an existing deletedAt.
                    verordnungDao.softDelete(tombstone.serverId, deletedAt, deletedAt)
                }
                deletedEntityDao.deleteByEntityIdAndType(tombstone.serverId, "VERORDNUNG")
            }
        }
    }

    /**
     * Decrypts a single [PrescriptionDownloadDto] into a domain [Verordnung].
     *
     * @param userId The user ID stored on the Verordnung.
     * @param key The encryption key for field decryption.
     * @param syncedAt The timestamp of this sync operation.
     */
    fun decryptDownload(
        download: PrescriptionDownloadDto,
        userId: String,
        key: ByteArray,
        syncedAt: Long,
    ): Verordnung {
        val enc = download.encrypted
        val ausstellungsdatumText = encryption.decrypt(enc.ausstellungsdatum, key)

        return Verordnung(
            id = download.serverId,
            userId = userId,
            kundeId = download.kundeId,
            createdAt = Instant.fromEpochMilliseconds(download.lastModified),
            // An unparseable date falls back to the epoch
            ausstellungsdatum = runCatching {
                LocalDate.parse(ausstellungsdatumText)
            }.getOrElse {
                LocalDate.fromEpochDays(0)
            },
            diagnose = enc.diagnose?.let { encryption.decrypt(it, key) },
            verordnenderArzt = enc.verordnenderArzt?.let { encryption.decrypt(it, key) },
            frequenzText = enc.frequenzText?.let { encryption.decrypt(it, key) },
            verordneteEinheiten = enc.verordneteEinheiten,
            gueltigBis = enc.gueltigBis?.let {
                // Unlike ausstellungsdatum, an unreadable gueltigBis becomes null, and a
                // decryption failure here is swallowed too, so it never reaches the caller's skip
                // logic.
                try {
                    LocalDate.parse(encryption.decrypt(it, key))
                } catch (e: Exception) {
                    null
                }
            },
            notizen = enc.notizen?.let { encryption.decrypt(it, key) },
            isDirty = false,
            isUploaded = false,
            syncStatus = SyncStatus.SYNCED,
            lastModified = Instant.fromEpochMilliseconds(download.lastModified),
            lastSyncedAt = Instant.fromEpochMilliseconds(syncedAt),
            serverVersion = download.serverVersion,
            clientNonce = download.clientNonce,
            deviceId = download.deviceId ?: "",
            changeVector = download.changeVector ?: "",
            syncHash = download.syncHash,
            deletedAt = null,
        )
    }
}
