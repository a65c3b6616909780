/*
 * Stores a sync cursor for each user and entity type as a Room table.
 */
package de.obrevex.podologix.core.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The composite key allows one row per user and entity type. These rows are deleted together with
 * their user.
 */
@Entity(
    tableName = "sync_state",
    primaryKeys = ["userId", "entityType"],
    foreignKeys = [ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["userId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("userId")]
)
data class SyncStateEntity(
    val userId: String,
    val entityType: String,
    val syncToken: Long,
    val lastSyncedAt: Long?
)
