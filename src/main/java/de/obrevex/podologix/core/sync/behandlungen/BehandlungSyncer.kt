/*
 * Applies server-side treatment downloads and tombstones to the local database and counts each
 * download as applied, rejected as a conflict, or skipped. processDownloads reads the local row
 * first, then handles server deletions, checks the customer and the validator, compares versions,
 * and writes a re-encrypted entity. Both methods soft-delete with the supplied timestamp and clear
 * the matching "BEHANDLUNGSEINTRAG" deleted-entity entry.
 */
package de.obrevex.podologix.core.sync.behandlungen

import crypto.Encryption
import app.entity.mapping.domainToEntity
import app.entity.mapping.entityToDomain
import app.model.SyncStatus
import app.model.Behandlungseintrag as TreatmentRecord
import app.model.ExceptionFilter
import app.sync.dto.TreatmentDownloadDto
import app.sync.dto.TreatmentTombstoneDownloadDto
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.sync.SyncApplyResult
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import timber.log.Timber

/**
 * Anwendet Downloads/Tombstones auf die lokale Datenbank.
 */
class BehandlungSyncer(
    private val behandlungseintragDao: BehandlungseintragDao,
    private val kundeDao: KundeDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val encryption: Encryption,
    private val validator: TreatmentValidator,
) {
    /**
     * Each element raises exactly one counter. Any exception other than a decryption failure
     * aborts the loop, and rows already written for earlier elements remain.
     */
    suspend fun processDownloads(
        treatments: List<TreatmentDownloadDto>,
        userId: String,
        key: ByteArray,
        zeitstempel: Long,
    ): SyncApplyResult {
        var anzahlUebernommen = 0
        var anzahlKonflikte = 0
        var anzahlUebersprungen = 0

        for (td in treatments) {
            try {
                // The local row is read before the deleted check so a server deletion can tell
                // whether there is anything to soft-delete.
                val lokal = behandlungseintragDao.getById(td.serverId)
                if (td.deleted) {
                    // Nur noch nicht geloeschte lokale Eintraege werden als geloescht markiert
                    if (lokal != null && lokal.deletedAt == null) {
                        behandlungseintragDao.softDelete(td.serverId, zeitstempel, zeitstempel)
                    }
                    // Runs even when no local row exists, and every server deletion counts as
                    // applied.
                    deletedEntityDao.deleteByEntityIdAndType(td.serverId, "BEHANDLUNGSEINTRAG")
                    anzahlUebernommen++
                    continue
                }
                if (kundeDao.findById(td.kundeId) == null) {
                    anzahlKonflikte++
                    continue
                }
                if (!validator.pruefen(td.terminId, td.verordnungId)) {
                    anzahlKonflikte++
                    continue
                }
                // Only a strictly newer server version is written: local version 5 against server
                // 5 is skipped, while server 6 is applied.
                if (lokal != null &&
                    entityToDomain(lokal, key, encryption).serverVersion >= td.serverVersion
                ) {
                    anzahlUebersprungen++
                    continue
                }
                // The download is decrypted into a domain record and mapped back to an entity with
                // the same key. The entity's dirty flag is cleared and its status is forced to
                // SYNCED.
                val intervall = decryptToEntity(td, userId, key, zeitstempel)
                val entity = domainToEntity(intervall, key, encryption).copy(
                    isDirty = false,
                    syncStatus = "SYNCED",
                )
                // A missing local row goes through upsert, and an existing one through update.
                if (lokal == null) {
                    behandlungseintragDao.upsert(entity)
                } else {
                    behandlungseintragDao.update(entity)
                }
                anzahlUebernommen++
            } catch (e: Exception) {
                // Only decryption failures are counted as skipped. Every other exception
                // propagates to the caller.
                if (!ExceptionFilter.isDecryptionFailure(e)) throw e
                Timber.w("Behandlungseintrag %s nicht entschluesselbar - uebersprungen", td.serverId)
                anzahlUebersprungen++
            }
        }
        return SyncApplyResult(anzahlUebernommen, anzahlKonflikte, anzahlUebersprungen)
    }

    /**
     * Unlike a deleted download, a tombstone whose id has no local row changes nothing, not even
     * its deleted-entity entry.
     */
    suspend fun purgeDeleted(
        tombstoneIds: List<TreatmentTombstoneDownloadDto>,
        zeitstempel: Long,
    ) {
        for (td in tombstoneIds) {
            val lokal = behandlungseintragDao.getById(td.serverId)
            if (lokal != null) {
                if (lokal.deletedAt == null) {
                    behandlungseintragDao.softDelete(td.serverId, zeitstempel, zeitstempel)
                }
                deletedEntityDao.deleteByEntityIdAndType(td.serverId, "BEHANDLUNGSEINTRAG")
            }
        }
    }

    /**
     * Optional text fields stay null when absent and are decrypted otherwise. Missing change
     * vector, device id and sync hash become empty strings.
     */
    fun decryptToEntity(
        download: TreatmentDownloadDto,
        userId: String,
        key: ByteArray,
        zeitstempel: Long,
    ): TreatmentRecord {
        val enc = download.encrypted
        val datumRaw = encryption.decrypt(enc.datum, key)
        // A date that does not parse falls back to epoch day 0, i.e. 1970-01-01, instead of
        // failing the record.
        val datum = runCatching {
            LocalDate.parse(datumRaw)
        }.getOrElse { LocalDate.fromEpochDays(0) }
        // createdAt comes from the server's lastModified milliseconds, not from the decrypted
        // date.
        val datumEpoch = Instant.fromEpochMilliseconds(download.lastModified)
        return TreatmentRecord(
            id = download.serverId,
            userId = userId,
            kundeId = download.kundeId,
            terminId = download.terminId,
            verordnungId = download.verordnungId,
            createdAt = datumEpoch,
            datum = datum,
            diagnose = enc.diagnose?.let { encryption.decrypt(it, key) },
            behandlung = enc.behandlung?.let { encryption.decrypt(it, key) },
            materialien = enc.materialien?.let { encryption.decrypt(it, key) },
            empfehlungen = enc.empfehlungen?.let { encryption.decrypt(it, key) },
            notizen = enc.notizen?.let { encryption.decrypt(it, key) },
            isDirty = false,
            isUploaded = true,
            syncStatus = SyncStatus.SYNCED,
            lastModified = Instant.fromEpochMilliseconds(download.lastModified),
            lastSyncedAt = Instant.fromEpochMilliseconds(zeitstempel),
            serverVersion = download.serverVersion,
            changeVector = download.changeVector.orEmpty(),
            deviceId = download.deviceId.orEmpty(),
            syncHash = download.syncHash.orEmpty(),
            clientNonce = download.clientNonce,
            deletedAt = null,
            bildCount = download.bildCount,
        )
    }
}
