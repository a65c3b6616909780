/*
 * Room entity for the verordnungen table, with one row per Verordnung that belongs to a user and a
 * Kunde. Each row holds the core Verordnung data and the sync bookkeeping columns, and the two
 * foreign keys tie it to UserEntity and KundeEntity.
 */
package de.obrevex.podologix.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Both foreign keys use CASCADE, so deleting a UserEntity or KundeEntity row also deletes every
 * row here that points at it. The indices on kundeId and userId let lookups and cascade checks on
 * those columns avoid scanning the whole table.
 */
@Entity(
    tableName = "verordnungen",
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            parentColumns = ["id"],
            childColumns = ["userId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = KundeEntity::class,
            parentColumns = ["id"],
            childColumns = ["kundeId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("kundeId"),
        Index("userId")
    ]
)
/**
 * Each column name matches its property name. The callers supply id, so Room does not generate it.
 * deletedAt is the only parameter with a default, null, so constructors may leave it out.
 */
data class VerordnungEntity(
    @PrimaryKey
    val id: String,

    @ColumnInfo(name = "userId")
    val userId: String,

    @ColumnInfo(name = "kundeId")
    val kundeId: String,

    @ColumnInfo(name = "createdAt")
    val createdAt: Long,

    // Core fields
    @ColumnInfo(name = "ausstellungsdatum")
    val ausstellungsdatum: Long,

    @ColumnInfo(name = "diagnoseEncrypted")
    val diagnoseEncrypted: String?,

    @ColumnInfo(name = "verordnenderArztEncrypted")
    val verordnenderArztEncrypted: String?,

    @ColumnInfo(name = "frequenzEncrypted")
    val frequenzEncrypted: String?,

    @ColumnInfo(name = "verordneteEinheiten")
    val verordneteEinheiten: Int,  // Number of treatment sessions

    @ColumnInfo(name = "gueltigBis")
    val gueltigBis: Long?,  // Valid until date

    @ColumnInfo(name = "notizenEncrypted")
    val notizenEncrypted: String?,

    // Sync-specific columns
    @ColumnInfo(name = "isDirty")
    val isDirty: Boolean,

    @ColumnInfo(name = "isUploaded")
    val isUploaded: Boolean,

    @ColumnInfo(name = "syncStatus")
    val syncStatus: String,

    @ColumnInfo(name = "lastModified")
    val lastModified: Long,

    @ColumnInfo(name = "lastSyncedAt")
    val lastSyncedAt: Long?,

    @ColumnInfo(name = "serverVersion")
    val serverVersion: Long,

    @ColumnInfo(name = "clientNonce")
    val clientNonce: String?,

    @ColumnInfo(name = "deviceId")
    val deviceId: String,

    @ColumnInfo(name = "changeVector")
    val changeVector: String,

    @ColumnInfo(name = "syncHash")
    val syncHash: String?,

    @ColumnInfo(name = "deletedAt")
    val deletedAt: Long? = null
)
