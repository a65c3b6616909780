package app.entity.mapping

import app.model.Behandlungsbild
import app.model.SyncStatus
import com.github.skydoves.colorpicker.compose.decodeBase64UrlSafe
import com.github.skydoves.colorpicker.compose.encodeBase64UrlNoPadding
import crypto.Encryption
import datetime.Timestamp
import de.obrevex.podologix.core.database.entity.BehandlungsbildEntity

/**
 * Decrypts a stored treatment image. The thumbnail column holds the encryption of its URL-safe
 * Base64 text, as the image sync sends it; an empty text is no thumbnail.
 */
fun BehandlungsbildEntity.toTreatmentImage(key: ByteArray, encryption: Encryption): Behandlungsbild = Behandlungsbild(
    id = id,
    userId = userId,
    kundeId = kundeId,
    eintragId = eintragId,
    createdAt = Timestamp.fromEpochMilliseconds(createdAt),
    fileName = fileName,
    thumbnail = encryption.decrypt(thumbnailEncrypted, key).takeIf { it.isNotEmpty() }?.let(::decodeBase64UrlSafe),
    mimeType = mimeType,
    originalWidth = originalWidth,
    originalHeight = originalHeight,
    contentHash = contentHash,
    fileHash = fileHash,
    fileSize = fileSize,
    isDirty = isDirty,
    isUploaded = isUploaded,
    syncStatus = SyncStatus.valueOf(syncStatus),
    lastModified = Timestamp.fromEpochMilliseconds(lastModified),
    lastSyncedAt = lastSyncedAt?.let { Timestamp.fromEpochMilliseconds(it) },
    serverVersion = serverVersion,
    clientNonce = clientNonce,
    deviceId = deviceId,
    changeVector = changeVector,
    syncHash = syncHash,
    deletedAt = deletedAt?.let { Timestamp.fromEpochMilliseconds(it) },
)

/** Encrypts the image's thumbnail with the master key for storing. */
fun Behandlungsbild.toEntity(key: ByteArray, encryption: Encryption): BehandlungsbildEntity = BehandlungsbildEntity(
    id = id,
    userId = userId,
    kundeId = kundeId,
    eintragId = eintragId,
    createdAt = createdAt.toEpochMilliseconds(),
    fileName = fileName,
    thumbnailEncrypted = encryption.encrypt(thumbnail?.encodeBase64UrlNoPadding() ?: "", key),
    mimeType = mimeType,
    originalWidth = originalWidth,
    originalHeight = originalHeight,
    contentHash = contentHash,
    fileHash = fileHash,
    fileSize = fileSize,
    isDirty = isDirty,
    isUploaded = isUploaded,
    syncStatus = syncStatus.name,
    lastModified = lastModified.toEpochMilliseconds(),
    lastSyncedAt = lastSyncedAt?.toEpochMilliseconds(),
    serverVersion = serverVersion,
    clientNonce = clientNonce,
    deviceId = deviceId,
    changeVector = changeVector,
    syncHash = syncHash,
    deletedAt = deletedAt?.toEpochMilliseconds(),
)
