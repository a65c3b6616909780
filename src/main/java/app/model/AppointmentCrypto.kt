package app.model

import crypto.Encryption
import datetime.Timestamp
import de.obrevex.podologix.core.database.entity.AppointmentEntity

/**
 * Decrypts a stored appointment with this master key: title, description and location are the
 * encrypted columns; type and attendance are stored by name (an unknown type reads as PRACTICE).
 */
fun ByteArray.decryptAppointment(entity: AppointmentEntity, encryption: Encryption): Appointment = Appointment(
    id = entity.id,
    userId = entity.userId,
    kundeId = entity.kundeId,
    caldavUid = entity.caldavUid,
    caldavEtag = entity.caldavEtag,
    caldavUrl = entity.caldavUrl,
    createdAt = Timestamp.fromEpochMilliseconds(entity.createdAt),
    startTime = Timestamp.fromEpochMilliseconds(entity.startTime),
    endTime = Timestamp.fromEpochMilliseconds(entity.endTime),
    isAllDay = entity.isAllDay,
    title = entity.titleEncrypted?.let { encryption.decrypt(it, this) },
    description = entity.descriptionEncrypted?.let { encryption.decrypt(it, this) },
    location = entity.locationEncrypted?.let { encryption.decrypt(it, this) },
    isDirty = entity.isDirty,
    isUploaded = entity.isUploaded,
    syncStatus = SyncStatus.valueOf(entity.syncStatus),
    lastModified = Timestamp.fromEpochMilliseconds(entity.lastModified),
    lastSyncedAt = entity.lastSyncedAt?.let { Timestamp.fromEpochMilliseconds(it) },
    serverVersion = entity.serverVersion,
    clientNonce = entity.clientNonce,
    deviceId = entity.deviceId,
    changeVector = entity.changeVector,
    syncHash = entity.syncHash,
    deletedAt = entity.deletedAt?.let { Timestamp.fromEpochMilliseconds(it) },
    colorHex = entity.colorHex,
    durationMinutes = entity.durationMinutes,
    type = AppointmentType.entries.firstOrNull { it.name == entity.type } ?: AppointmentType.PRACTICE,
    attendanceStatus = entity.attendanceStatus?.let { AttendanceStatus.valueOf(it) },
)

/** Encrypts the appointment's text fields with the master key for storing. */
fun Appointment.toEntity(key: ByteArray, encryption: Encryption): AppointmentEntity = AppointmentEntity(
    id = id,
    userId = userId,
    kundeId = kundeId,
    caldavUid = caldavUid,
    caldavEtag = caldavEtag,
    caldavUrl = caldavUrl,
    createdAt = createdAt.toEpochMilliseconds(),
    startTime = startTime.toEpochMilliseconds(),
    endTime = endTime.toEpochMilliseconds(),
    isAllDay = isAllDay,
    titleEncrypted = title?.let { encryption.encrypt(it, key) },
    descriptionEncrypted = description?.let { encryption.encrypt(it, key) },
    locationEncrypted = location?.let { encryption.encrypt(it, key) },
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
    colorHex = colorHex,
    durationMinutes = durationMinutes,
    type = type.name,
    attendanceStatus = attendanceStatus?.name,
)
