/*
 * Defines the serializable backup record for one appointment, a flat list of strings, epoch-style
 * longs, flags and nullable fields that kotlinx.serialization encodes and decodes by property name
 * through the plugin-generated serializer.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Since attendanceStatus has a default, input without that key still decodes with it as null,
 * while every other property must be present in the input.
 */
@Serializable
data class AppointmentBackupDto(
    val id: String,
    val userId: String,
    val kundeId: String?,
    val caldavUid: String?,
    val caldavEtag: String?,
    val caldavUrl: String?,
    val createdAt: Long,
    val startTime: Long,
    val endTime: Long,
    val isAllDay: Boolean,
    val titleEncrypted: String?,
    val descriptionEncrypted: String?,
    val locationEncrypted: String?,
    val isDirty: Boolean,
    val isUploaded: Boolean,
    val syncStatus: String,
    val lastModified: Long,
    val lastSyncedAt: Long?,
    val serverVersion: Long,
    val clientNonce: String?,
    val deviceId: String,
    val changeVector: String,
    val syncHash: String?,
    val deletedAt: Long?,
    val colorHex: String?,
    val durationMinutes: Int,
    val type: String,
    val attendanceStatus: String? = null,
)
