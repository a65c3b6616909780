package de.obrevex.podologix.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a Kunde row also deletes its Verordnung rows through the cascade, so a customer removal
 * needs no separate cleanup here.
 */
@Entity(
    tableName = "verordnungen",
    foreignKeys = [
        ForeignKey(
            entity = KundeEntity::class,
            parentColumns = ["id"],
            childColumns = ["kunde_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("kunde_id"),
        Index("user_id"),
        Index("ausstellungsdatum"),
        Index(value = ["sync_hash"], unique = true)
    ]
)
/**
 * Free-text fields are stored only in their encrypted string form; counts and dates stay plain so
 * they can be indexed and queried.
 */
data class VerordnungEntity(
    @PrimaryKey
    val id: String,

    @ColumnInfo(name = "user_id")
    val userId: String,

    @ColumnInfo(name = "kunde_id")
    val kundeId: String,

    @ColumnInfo(name = "created_at")
    val createdAt: Long,

    // Core fields
    @ColumnInfo(name = "ausstellungsdatum")
    val ausstellungsdatum: Long,

    @ColumnInfo(name = "diagnose_encrypted")
    val diagnoseEncrypted: String?,

    @ColumnInfo(name = "verordnender_arzt_encrypted")
    val verordnenderArztEncrypted: String?,

    @ColumnInfo(name = "frequenz_encrypted")
    val frequenzEncrypted: String?,

    @ColumnInfo(name = "verordnete_einheiten")
    val verordneteEinheiten: Int,  // Number of treatment sessions

    @ColumnInfo(name = "gueltig_bis")
    val gueltigBis: Long?,  // Valid until date

    @ColumnInfo(name = "notizen_encrypted")
    val notizenEncrypted: String?,

    // Sync-specific columns
    @ColumnInfo(name = "is_dirty")
    val isDirty: Boolean,

    @ColumnInfo(name = "is_uploaded")
    val isUploaded: Boolean,

    @ColumnInfo(name = "sync_status")
    val syncStatus: String,

    @ColumnInfo(name = "last_modified")
    val lastModified: Long,

    @ColumnInfo(name = "last_synced_at")
    val lastSyncedAt: Long?,

    @ColumnInfo(name = "server_version")
    val serverVersion: Long,

    @ColumnInfo(name = "client_nonce")
    val clientNonce: String?,

    @ColumnInfo(name = "device_id")
    val deviceId: String,

    @ColumnInfo(name = "change_vector")
    val changeVector: String,

    @ColumnInfo(name = "sync_hash")
    val syncHash: String?,

    @ColumnInfo(name = "deleted_at")
    val deletedAt: Long? = null
)
