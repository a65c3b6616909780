/*
 * Defines the Room table row for a calendar appointment owned by a UserEntity row and optionally
 * linked to a KundeEntity row. Each row also carries CalDAV identifiers and the sync bookkeeping
 * columns that BehandlungsbildEntity uses as well.
 */
package de.obrevex.podologix.core.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting the owning user deletes its appointments. Deleting the linked KundeEntity row only
 * clears kundeId, which is why that column is nullable. The userId plus startTime index lets
 * lookups by user and start time use an index.
 */
@Entity(
    tableName = "appointments",
    foreignKeys = [
        ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["userId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = KundeEntity::class, parentColumns = ["id"], childColumns = ["kundeId"], onDelete = ForeignKey.SET_NULL)
    ],
    indices = [Index("userId"), Index("userId", "startTime"), Index("kundeId")]
)
/**
 * Rows built without the last three values default to a 60-minute duration, type PRACTICE and no
 * attendance status.
 */
data class AppointmentEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val kundeId: String?,
    val caldavUid: String?,
    val caldavEtag: String?,
    val caldavUrl: String?,
    val createdAt: Long,
    val startTime: Long,
    val endTime: Long,
    val isAllDay: Boolean,
    // Encrypted strings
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
    val durationMinutes: Int = 60,
    val type: String = "PRACTICE",
    val attendanceStatus: String? = null
)
