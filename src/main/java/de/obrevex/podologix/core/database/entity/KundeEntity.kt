/*
 * Room entity for one customer row in the "kunden" table, owned by a user through userId. Personal
 * and clinical details are stored as encrypted strings. Sync metadata and plain counters such as
 * fotoCount sit alongside them.
 */
package de.obrevex.podologix.core.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * CASCADE means deleting a user row also deletes that user's customers, and inserting a customer
 * whose userId matches no user row fails. The composite indices serve per-user queries filtered on
 * isDirty or on serverVersion.
 */
@Entity(
    tableName = "kunden",
    foreignKeys = [ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["userId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("userId"), Index("userId", "isDirty"), Index("userId", "serverVersion")]
)
/**
 * The nullable columns lastSyncedAt, clientNonce, syncHash, deletedAt and the encrypted fields may
 * hold null. customerNumber and smsReminderOptOut have defaults, so construction may omit them.
 */
data class KundeEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val createdAt: Long,
    val syncStatus: String,
    val isDirty: Boolean,
    val lastModified: Long,
    val lastSyncedAt: Long?,
    val serverVersion: Long,
    val clientNonce: String?,
    val deviceId: String,
    val changeVector: String,
    val syncHash: String?,
    val deletedAt: Long?,

    // Encrypted fields
    val anredeEncrypted: String?,
    val titelEncrypted: String?,
    val vornameEncrypted: String?,
    val nachnameEncrypted: String?,
    val geburtsdatumEncrypted: String?,
    val strasseEncrypted: String?,
    val plzEncrypted: String?,
    val ortEncrypted: String?,
    val telefonEncrypted: String?,
    val mobilEncrypted: String?,
    val emailEncrypted: String?,
    val notizenEncrypted: String?,
    val diagnoseEncrypted: String?,
    val schmerzEncrypted: String?,
    val anamneseEncrypted: String?,

    // Other metadata
    val hasFussPunkte: Boolean,
    val fotoCount: Int,
    val customerNumber: Int? = null,
    // Per-patient opt-out of SMS reminders.
    val smsReminderOptOut: Boolean = false
)
