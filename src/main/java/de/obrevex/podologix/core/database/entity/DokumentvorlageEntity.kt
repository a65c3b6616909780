/*
 * Defines the Room table "dokumentvorlagen" of per-user document templates, which are removed by
 * cascade with their user. Only the title is encrypted. Ordering, flags, page count, a JSON field
 * description and the file size and hash are plain columns kept beside the sync metadata.
 */
package de.obrevex.podologix.core.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on userId supports filtering by owner.
 */
@Entity(
    tableName = "dokumentvorlagen",
    foreignKeys = [ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["userId"], onDelete = ForeignKey.CASCADE)],
    indices = [
        Index("userId")
    ]
)
/**
 * deletedAt is the only field with a default, which is null, so callers may leave it out. Every
 * other column, including felderJson and dateiHash, must be supplied.
 */
data class DokumentvorlageEntity(
    @PrimaryKey val id: String,
    
    // Plaintext
    val userId: String,
    val createdAt: Long,
    
    // Encrypted fields
    val titelEncrypted: String,
    
    // Metadata
    val reihenfolge: Int,
    val beiNeuaufnahme: Boolean,
    val aktiv: Boolean,
    val seitenzahl: Int,
    val felderJson: String,
    
    // File metadata
    val dateiGroesse: Long,
    val dateiHash: String,
    
    // Sync metadata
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
    val deletedAt: Long? = null
)
