/*
 * Defines the Room table "behandlungstagebuch", where each treatment entry belongs to a user and a
 * customer and may also link to an appointment and a prescription. Deleting the user or the
 * customer deletes their entries, while deleting the appointment or prescription only sets
 * terminId or verordnungId to null. Clinical text is held in encrypted string columns. The ids and
 * timestamps stay in plain columns, which the indices cover, alongside the sync metadata and an
 * image count.
 */
package de.obrevex.podologix.core.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexes on userId, on kundeId with datum, on terminId and on verordnungId, so queries filtering
 * or ordering by these columns avoid a full table scan.
 */
@Entity(
    tableName = "behandlungstagebuch",
    foreignKeys = [
        ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["userId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = KundeEntity::class, parentColumns = ["id"], childColumns = ["kundeId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = AppointmentEntity::class, parentColumns = ["id"], childColumns = ["terminId"], onDelete = ForeignKey.SET_NULL),
        ForeignKey(entity = VerordnungEntity::class, parentColumns = ["id"], childColumns = ["verordnungId"], onDelete = ForeignKey.SET_NULL)
    ],
    indices = [
        Index("userId"),
        Index("kundeId", "datum"),
        Index("terminId"),
        Index("verordnungId")
    ]
)
/**
 * No field has a default, so every column must be passed when constructing an entry. terminId and
 * verordnungId must stay nullable, because their SET_NULL foreign keys write null into them. The
 * (kundeId, datum) index serves lookups of one customer's entries filtered or ordered by date.
 */
data class BehandlungseintragEntity(
    @PrimaryKey val id: String,
    
    // Plaintext
    val userId: String,
    val kundeId: String,
    val terminId: String?,
    val verordnungId: String?,
    val createdAt: Long,
    val datum: Long,
    
    // Encrypted fields
    val diagnoseEncrypted: String?,
    val behandlungEncrypted: String?,
    val materialienEncrypted: String?,
    val empfehlungenEncrypted: String?,
    val notizenEncrypted: String?,
    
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
    val deletedAt: Long?,
    
    // File management
    val bildCount: Int
)
