/*
 * Converts one user's rows to a serialisable snapshot and back. exportDatabase reads each table
 * through its DAO by user id and maps every entity with a private toDto; replaceAll runs inside
 * the injected transaction runner, deletes the user, then writes the user, the settings and each
 * list through toEntity. Every mapper pair passes its fields by position, so a field added to an
 * entity or DTO has to be added at the same place in both functions of its pair. Only the
 * settings' font scale and the sync operation's two enums change type on the way.
 */
package de.obrevex.podologix.core.database.backup

import de.obrevex.podologix.core.database.dao.AppointmentDao
import de.obrevex.podologix.core.database.dao.BehandlungsbildDao
import de.obrevex.podologix.core.database.dao.BehandlungseintragDao
import de.obrevex.podologix.core.database.dao.DeletedEntityDao
import de.obrevex.podologix.core.database.dao.DokumentvorlageDao
import de.obrevex.podologix.core.database.dao.EinstellungenDao
import de.obrevex.podologix.core.database.dao.KundeDao
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.SyncStateDao
import de.obrevex.podologix.core.database.dao.UnterschriebenesDokumentDao
import de.obrevex.podologix.core.database.dao.UserDao
import de.obrevex.podologix.core.database.dao.VerordnungDao
import de.obrevex.podologix.core.database.entity.*
import kotlinx.serialization.json.Json
import sync.OperationStatus
import sync.OperationType

/**
 * Reads one user's rows into a [BackupDatabaseDto] and writes such a snapshot back in place of that user's rows
 * (deleting the user cascades to every table that references it), all inside [transaction].
 */
class BackupCodec(
    private val userDao: UserDao,
    private val kundeDao: KundeDao,
    private val appointmentDao: AppointmentDao,
    private val behandlungseintragDao: BehandlungseintragDao,
    private val behandlungsbildDao: BehandlungsbildDao,
    private val einstellungenDao: EinstellungenDao,
    private val deletedEntityDao: DeletedEntityDao,
    private val syncOperationDao: SyncOperationDao,
    private val syncStateDao: SyncStateDao,
    private val verordnungDao: VerordnungDao,
    private val dokumentvorlageDao: DokumentvorlageDao,
    private val unterschriebenesDokumentDao: UnterschriebenesDokumentDao,
    private val transaction: suspend (suspend () -> Unit) -> Unit,
) {
    /**
     * Unlike replaceAll, these reads run outside the transaction runner, one DAO call after
     * another. A missing user or settings row becomes null in the snapshot and an empty table an
     * empty list; the sync operations are whatever pendingList returns for the user.
     */
    suspend fun exportDatabase(userId: String) = BackupDatabaseDto(
        userDao.findById(userId)?.toDto(),
        einstellungenDao.findByUserId(userId)?.toDto(),
        kundeDao.findByUserId(userId).map { it.toDto() },
        appointmentDao.getAllByUserId(userId).map { it.toDto() },
        behandlungseintragDao.getAllByUser(userId).map { it.toDto() },
        behandlungsbildDao.getByUserId(userId).map { it.toDto() },
        deletedEntityDao.findByUserId(userId).map { it.toDto() },
        syncOperationDao.pendingList(userId).map { it.toDto() },
        syncStateDao.findByUserId(userId).map { it.toDto() },
        verordnungDao.findByUserId(userId).map { it.toDto() },
        dokumentvorlageDao.getAllByUserId(userId).map { it.toDto() },
        unterschriebenesDokumentDao.findAllByUser(userId).map { it.toDto() },
    )

    /**
     * Every step runs inside the single block handed to transaction, which decides how the steps
     * are committed together.
     */
    suspend fun replaceAll(dto: BackupDatabaseDto) = transaction {
        // A snapshot without a user throws IllegalStateException before anything is deleted.
        val user = checkNotNull(dto.user) { "Backup contains no user" }
        // Deleting before writing is what removes rows the snapshot no longer has; upserting alone
        // would keep them next to the restored ones.
        userDao.deleteById(user.id)
        // The user row is written before every table that references it.
        userDao.upsertUser(user.toEntity())
        // Settings are optional; a null leaves the user without a settings row.
        dto.settings?.let { einstellungenDao.upsert(it.toEntity()) }
        // Customers go in before appointments, treatment entries, images, prescriptions and signed
        // documents, which all carry a kundeId.
        dto.customers.forEach { kundeDao.insert(it.toEntity()) }
        dto.appointments.forEach { appointmentDao.insertAppointment(it.toEntity()) }
        // Entries and prescriptions go through upsert, the other lists through insert; which one
        // is used decides what a duplicate id inside the snapshot does.
        dto.treatmentEntries.forEach { behandlungseintragDao.upsert(it.toEntity()) }
        // Images follow the treatment entries whose eintragId they carry.
        dto.treatmentImages.forEach { behandlungsbildDao.insert(it.toEntity()) }
        dto.deletedEntities.forEach { deletedEntityDao.insert(it.toEntity()) }
        // Only the operations exported through pendingList are here, restored with their status,
        // retry count and next retry time.
        dto.syncOperations.forEach { syncOperationDao.insert(it.toEntity()) }
        dto.syncStates.forEach { syncStateDao.insert(it.toEntity()) }
        dto.prescriptions.forEach { verordnungDao.upsert(it.toEntity()) }
        // Templates are written before the signed documents that carry a vorlageId.
        dto.documentTemplates.forEach { dokumentvorlageDao.insert(it.toEntity()) }
        dto.signedDocuments.forEach { unterschriebenesDokumentDao.insert(it.toEntity()) }
    }

    companion object {
        /**
         * ignoreUnknownKeys makes decoding skip JSON keys that the DTO classes lack instead of
         * throwing.
         */
        val json = Json { ignoreUnknownKeys = true }
        val paths = BackupPaths
    }
}

/**
 * The user's serverSalt and backupKey are copied as stored, in both directions.
 */
private fun UserEntity.toDto() = UserBackupDto(id, email, serverSalt, backupKey, createdAt, lastLoginAt,
    subscriptionValidUntil, isActive, emailVerified)
private fun UserBackupDto.toEntity() = UserEntity(id, email, serverSalt, backupKey, createdAt, lastLoginAt,
    subscriptionValidUntil, isActive, emailVerified)
/**
 * Personal fields travel in their Encrypted form; nothing is decrypted or re-encrypted on the way.
 */
private fun KundeEntity.toDto() = KundeBackupDto(id, userId, createdAt, syncStatus, isDirty, lastModified,
    lastSyncedAt, serverVersion, clientNonce, deviceId, changeVector, syncHash, deletedAt, anredeEncrypted,
    titelEncrypted, vornameEncrypted, nachnameEncrypted, geburtsdatumEncrypted, strasseEncrypted, plzEncrypted,
    ortEncrypted, telefonEncrypted, mobilEncrypted, emailEncrypted, notizenEncrypted, diagnoseEncrypted,
    schmerzEncrypted, anamneseEncrypted, hasFussPunkte, fotoCount, customerNumber, smsReminderOptOut)
private fun KundeBackupDto.toEntity() = KundeEntity(id, userId, createdAt, syncStatus, isDirty, lastModified,
    lastSyncedAt, serverVersion, clientNonce, deviceId, changeVector, syncHash, deletedAt, anredeEncrypted,
    titelEncrypted, vornameEncrypted, nachnameEncrypted, geburtsdatumEncrypted, strasseEncrypted, plzEncrypted,
    ortEncrypted, telefonEncrypted, mobilEncrypted, emailEncrypted, notizenEncrypted, diagnoseEncrypted,
    schmerzEncrypted, anamneseEncrypted, hasFussPunkte, fotoCount, customerNumber, smsReminderOptOut)
/**
 * CalDAV identifiers and all sync metadata are kept, so a restored appointment still carries its
 * server version and change vector.
 */
private fun AppointmentEntity.toDto() = AppointmentBackupDto(id, userId, kundeId, caldavUid, caldavEtag, caldavUrl,
    createdAt, startTime, endTime, isAllDay, titleEncrypted, descriptionEncrypted, locationEncrypted, isDirty,
    isUploaded, syncStatus, lastModified, lastSyncedAt, serverVersion, clientNonce, deviceId, changeVector,
    syncHash, deletedAt, colorHex, durationMinutes, type, attendanceStatus)
private fun AppointmentBackupDto.toEntity() = AppointmentEntity(id, userId, kundeId, caldavUid, caldavEtag,
    caldavUrl, createdAt, startTime, endTime, isAllDay, titleEncrypted, descriptionEncrypted, locationEncrypted,
    isDirty, isUploaded, syncStatus, lastModified, lastSyncedAt, serverVersion, clientNonce, deviceId, changeVector,
    syncHash, deletedAt, colorHex, durationMinutes, type, attendanceStatus)
/**
 * The links to customer, appointment (terminId) and prescription are copied as ids without any
 * lookup.
 */
private fun BehandlungseintragEntity.toDto() = BehandlungseintragBackupDto(id, userId, kundeId, terminId,
    verordnungId, createdAt, datum, diagnoseEncrypted, behandlungEncrypted, materialienEncrypted,
    empfehlungenEncrypted, notizenEncrypted, isDirty, isUploaded, syncStatus, lastModified, lastSyncedAt,
    serverVersion, clientNonce, deviceId, changeVector, syncHash, deletedAt, bildCount)
private fun BehandlungseintragBackupDto.toEntity() = BehandlungseintragEntity(id, userId, kundeId, terminId,
    verordnungId, createdAt, datum, diagnoseEncrypted, behandlungEncrypted, materialienEncrypted,
    empfehlungenEncrypted, notizenEncrypted, isDirty, isUploaded, syncStatus, lastModified, lastSyncedAt,
    serverVersion, clientNonce, deviceId, changeVector, syncHash, deletedAt, bildCount)
/**
 * Only the file name, the encrypted thumbnail and the hashes travel; no image file is read here.
 */
private fun BehandlungsbildEntity.toDto() = BehandlungsbildBackupDto(id, userId, kundeId, eintragId, createdAt,
    fileName, thumbnailEncrypted, mimeType, originalWidth, originalHeight, contentHash, fileHash, fileSize, isDirty,
    isUploaded, syncStatus, lastModified, lastSyncedAt, serverVersion, clientNonce, deviceId, changeVector,
    syncHash, deletedAt)
private fun BehandlungsbildBackupDto.toEntity() = BehandlungsbildEntity(id, userId, kundeId, eintragId, createdAt,
    fileName, thumbnailEncrypted, mimeType, originalWidth, originalHeight, contentHash, fileHash, fileSize, isDirty,
    isUploaded, syncStatus, lastModified, lastSyncedAt, serverVersion, clientNonce, deviceId, changeVector,
    syncHash, deletedAt)
/**
 * fontScale widens from Float to Double here and narrows back in toEntity; the round trip is
 * exact, e.g. 1.15f becomes 1.149999976158142 and returns as 1.15f.
 */
private fun EinstellungenEntity.toDto() = EinstellungenBackupDto(userId, createdAt, languageCode, primaryColorHex,
    secondaryColorHex, fontScale.toDouble(), syncIntervalMinutes, lastModified, lastSyncedAt, isDirty,
    serverVersion, clientNonce, deviceId, changeVector, syncHash, praxisNameEncrypted, praxisAnschriftEncrypted,
    praxisTelefonEncrypted, praxisEmailEncrypted, logoBase64Encrypted, caldavUrlEncrypted, caldavUsernameEncrypted,
    caldavPasswordEncrypted, caldavUseDigestAuth, caldavHiddenTitlesEncrypted, standardTerminDauer,
    appointmentRemindersEnabled, appointmentReminderMinutesBefore, druckmodus, smsReminderEnabled,
    smsReminderHoursBefore, smsReminderTemplate)
private fun EinstellungenBackupDto.toEntity() = EinstellungenEntity(userId, createdAt, languageCode,
    primaryColorHex, secondaryColorHex, fontScale.toFloat(), syncIntervalMinutes, lastModified, lastSyncedAt,
    isDirty, serverVersion, clientNonce, deviceId, changeVector, syncHash, praxisNameEncrypted,
    praxisAnschriftEncrypted, praxisTelefonEncrypted, praxisEmailEncrypted, logoBase64Encrypted, caldavUrlEncrypted,
    caldavUsernameEncrypted, caldavPasswordEncrypted, caldavUseDigestAuth, caldavHiddenTitlesEncrypted,
    standardTerminDauer, appointmentRemindersEnabled, appointmentReminderMinutesBefore, druckmodus,
    smsReminderEnabled, smsReminderHoursBefore, smsReminderTemplate)
/**
 * Deletion records keep deletedAt and syncedAt as exported.
 */
private fun DeletedEntity.toDto() = DeletedEntityBackupDto(entityId, userId, entityType, deletedAt, syncedAt)
private fun DeletedEntityBackupDto.toEntity() = DeletedEntity(entityId, userId, entityType, deletedAt, syncedAt)
/**
 * operationType and status leave as their enum names.
 */
private fun SyncOperationEntity.toDto() = SyncOperationBackupDto(id, userId, entityType, entityId,
    operationType.name, payloadEncrypted, createdAt, retryCount, nextRetryAt, status.name, errorMessage,
    dependsOnOperationId)
/**
 * valueOf throws IllegalArgumentException for a name with no matching constant, which stops
 * replaceAll partway through its transaction block.
 */
private fun SyncOperationBackupDto.toEntity() = SyncOperationEntity(id, userId, entityType, entityId,
    OperationType.valueOf(operationType), payloadEncrypted, createdAt, retryCount, nextRetryAt,
    OperationStatus.valueOf(status), errorMessage, dependsOnOperationId)
/**
 * Sync tokens and last-sync times are copied as stored.
 */
private fun SyncStateEntity.toDto() = SyncStateBackupDto(userId, entityType, syncToken, lastSyncedAt)
private fun SyncStateBackupDto.toEntity() = SyncStateEntity(userId, entityType, syncToken, lastSyncedAt)
private fun VerordnungEntity.toDto() = VerordnungBackupDto(id, userId, kundeId, createdAt, ausstellungsdatum,
    diagnoseEncrypted, verordnenderArztEncrypted, frequenzEncrypted, verordneteEinheiten, gueltigBis,
    notizenEncrypted, isDirty, isUploaded, syncStatus, lastModified, lastSyncedAt, serverVersion, clientNonce,
    deviceId, changeVector, syncHash, deletedAt)
private fun VerordnungBackupDto.toEntity() = VerordnungEntity(id, userId, kundeId, createdAt, ausstellungsdatum,
    diagnoseEncrypted, verordnenderArztEncrypted, frequenzEncrypted, verordneteEinheiten, gueltigBis,
    notizenEncrypted, isDirty, isUploaded, syncStatus, lastModified, lastSyncedAt, serverVersion, clientNonce,
    deviceId, changeVector, syncHash, deletedAt)
/**
 * felderJson stays an opaque string; the template file itself appears only through its size and
 * hash.
 */
private fun DokumentvorlageEntity.toDto() = DokumentvorlageBackupDto(id, userId, createdAt, titelEncrypted,
    reihenfolge, beiNeuaufnahme, aktiv, seitenzahl, felderJson, dateiGroesse, dateiHash, isDirty, isUploaded,
    syncStatus, lastModified, lastSyncedAt, serverVersion, clientNonce, deviceId, changeVector, syncHash, deletedAt)
private fun DokumentvorlageBackupDto.toEntity() = DokumentvorlageEntity(id, userId, createdAt, titelEncrypted,
    reihenfolge, beiNeuaufnahme, aktiv, seitenzahl, felderJson, dateiGroesse, dateiHash, isDirty, isUploaded,
    syncStatus, lastModified, lastSyncedAt, serverVersion, clientNonce, deviceId, changeVector, syncHash, deletedAt)
/**
 * vorlageHash and dokumentHash are copied, not recomputed.
 */
private fun UnterschriebenesDokumentEntity.toDto() = UnterschriebenesDokumentBackupDto(id, userId, kundeId,
    createdAt, vorlageId, vorlageTitelEncrypted, vorlageHash, unterschriebenAm, geraet, dokumentHash, dateiGroesse,
    isDirty, isUploaded, syncStatus, lastModified, lastSyncedAt, serverVersion, clientNonce, deviceId, changeVector,
    syncHash, deletedAt)
private fun UnterschriebenesDokumentBackupDto.toEntity() = UnterschriebenesDokumentEntity(id, userId, kundeId,
    createdAt, vorlageId, vorlageTitelEncrypted, vorlageHash, unterschriebenAm, geraet, dokumentHash, dateiGroesse,
    isDirty, isUploaded, syncStatus, lastModified, lastSyncedAt, serverVersion, clientNonce, deviceId, changeVector,
    syncHash, deletedAt)
