package de.obrevex.podologix.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * entityId alone is the primary key, so a second deletion record with the same id collides
 * regardless of userId or entityType; syncedAt stays null until recorded.
 */
@Entity(tableName = "deleted_entities")
data class DeletedEntity(
    @PrimaryKey val entityId: String,
    val userId: String,
    val entityType: String,
    val deletedAt: Long,
    val syncedAt: Long?
)
