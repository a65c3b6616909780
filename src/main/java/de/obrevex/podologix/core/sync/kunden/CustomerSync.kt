package de.obrevex.podologix.core.sync.kunden

import com.github.skydoves.colorpicker.compose.f
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.sync.SyncApplyResult
import app.sync.dto.CustomerDownloadDto
import app.sync.dto.CustomerTombstoneDownloadDto
import app.model.ExceptionFilter
import logging.Logger
import app.customer.mapping.KundeEntityMapper

/**
 * Wendet heruntergeladene Kunden lokal an: Entschluesseln, last-write-wins ueber die Server-Version,
 * Soft-Delete geloeschter Kunden und Abgleich von Tombstones.
 */
class CustomerSync(
    private val kundeDao: KundeDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val encryption: Encryption
) {
    suspend fun syncCustomers(
        downloads: List<CustomerDownloadDto>,
        syncToken: String,
        deviceId: ByteArray,
        syncedAt: Long
    ): SyncApplyResult {
        var geladen = 0
        var uebersprungen = 0
        downloads.forEach { dto ->
            try {
                val lokal = kundeDao.findById(dto.serverId)
                if (dto.deleted) {
                    // Soft-Delete statt hartem Loeschen.
                    if (lokal != null && lokal.deletedAt == null) {
                        // Only a live row is soft-deleted, so a customer that is already deleted
                        // keeps its earlier deletedAt.
                        kundeDao.softDelete(dto.serverId, deletedAt = syncedAt, lastModified = syncedAt)
                    }
                    // The deletion entry is removed even when no local customer exists or it was
                    // already deleted.
                    deletedEntityDao.deleteByEntityIdAndType(dto.serverId, "KUNDE")
                    geladen++
                    return@forEach
                }
                if (lokal != null) {
                    // The local row is decrypted before its version is read. If that fails, the catch
                    // below counts the download as skipped.
                    val lokalVersion = KundeEntityMapper.toDomain(lokal, deviceId, encryption).serverVersion
                    // Equal values also skip, so a download is only applied when it is strictly
                    // newer. For example, with a local version of 7, server version 7 is skipped and
                    // version 8 is applied.
                    if (lokalVersion >= dto.serverVersion) {
                        // Lokaler Stand ist aktuell oder neuer: Download verwerfen.
                        uebersprungen++
                        return@forEach
                    }
                }
                @Suppress("TooGenericExceptionCaught")
                val domainKunde = f.K(dto, syncToken, syncedAt, deviceId, encryption)
                val entity = KundeEntityMapper.toEntity(domainKunde, deviceId, encryption)
                    .copy(syncStatus = "SYNCED", isDirty = false)
                if (lokal == null) {
                    kundeDao.insert(entity)
                } else {
                    kundeDao.update(entity)
                }
                geladen++
            } catch (e: Exception) {
                // Ein einzelner, nicht entschluesselbarer Kunden-Download darf den
                // gesamten Sync-Lauf nicht abbrechen - Log und Weitermachen.
                if (!ExceptionFilter.isDecryptionFailure(e)) throw e
                Logger.w(
                    "Kunde ${dto.serverId} konnte nicht entschlüsselt werden - wird übersprungen"
                )
                uebersprungen++
            }
        }
        // Applied deletions are counted in geladen as well.
        return SyncApplyResult(geladen, 0, uebersprungen)
    }

    /** Markiert lokal vorhandene Kunden aus den Tombstones als geloescht und entfernt ihre Loesch-Eintraege. */
    suspend fun purgeDeleted(entries: List<CustomerTombstoneDownloadDto>, syncedAt: Long) {
        for (entry in entries) {
            // Tombstones for customers unknown locally are skipped entirely, and their deletion
            // entry is left in place.
            val lokal = kundeDao.findById(entry.serverId) ?: continue
            if (lokal.deletedAt == null) {
                kundeDao.softDelete(entry.serverId, syncedAt, syncedAt)
            }
            deletedEntityDao.deleteByEntityIdAndType(
                entry.serverId,
                "KUNDE"
            )
        }
    }
}
