/*
 * Defines the Room table row for one image attached to a BehandlungseintragEntity row. It holds
 * file metadata and hashes, plus the same sync bookkeeping columns as AppointmentEntity.
 */
package de.obrevex.podologix.core.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * All three parents cascade, so deleting the user, the KundeEntity row or the
 * BehandlungseintragEntity row also deletes the image row. The contentHash column is indexed so
 * rows can be found by hash.
 */
@Entity(
    tableName = "behandlungsbilder",
    foreignKeys = [
        ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["userId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = KundeEntity::class, parentColumns = ["id"], childColumns = ["kundeId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = BehandlungseintragEntity::class, parentColumns = ["id"], childColumns = ["eintragId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("userId"), Index("kundeId"), Index("eintragId"), Index("contentHash")]
)
/**
 * Both kundeId and eintragId are non-null, so every image must reference both parents. The
 * dimensions, fileHash and fileSize may stay null.
 */
data class BehandlungsbildEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val kundeId: String,
    val eintragId: String,
    val createdAt: Long,
    val fileName: String,
    val thumbnailEncrypted: String,
    val mimeType: String,
    val originalWidth: Int?,
    val originalHeight: Int?,
    val contentHash: String,
    val fileHash: String?,
    val fileSize: Long?,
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
    val deletedAt: Long?
)
