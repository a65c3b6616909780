/*
 * Defines the Room table recording documents a customer signed. It keeps hashes, size and metadata
 * of the signed file and its template, per-row sync bookkeeping and a soft-delete marker.
 */
package de.obrevex.podologix.core.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Rows are removed along with their user or customer. vorlageId is only indexed, not constrained,
 * so the database does not check that the template exists.
 */
@Entity(
    tableName = "unterschriebene_dokumente",
    foreignKeys = [
        ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["userId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = KundeEntity::class, parentColumns = ["id"], childColumns = ["kundeId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("userId"), Index("kundeId"), Index("vorlageId")]
)
/**
 * Only deletedAt has a default, so every other field must be supplied when a row is built.
 */
data class UnterschriebenesDokumentEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val kundeId: String,
    val createdAt: Long,

    // Metadata about what document was signed
    val vorlageId: String?,          // Reference to source template
    val vorlageTitelEncrypted: String,
    val vorlageHash: String,

    // Signature metadata
    val unterschriebenAm: Long,
    val geraet: String,

    // File info
    val dokumentHash: String,
    val dateiGroesse: Long,

    // Sync fields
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

    // Soft delete
    val deletedAt: Long? = null
)
