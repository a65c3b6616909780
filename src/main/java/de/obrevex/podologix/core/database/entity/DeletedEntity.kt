package de.obrevex.podologix.core.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * entityId and entityType together are the primary key, so a second deletion record of the same
 * entity replaces the first; syncedAt stays null until recorded.
 */
@Entity(
    tableName = "deleted_entities",
    primaryKeys = ["entityId", "entityType"],
    foreignKeys = [ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["userId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("userId"), Index("userId", "syncedAt"), Index("entityType", "syncedAt")]
)
data class DeletedEntity(
    val entityId: String,
    val userId: String,
    val entityType: String,
    val deletedAt: Long,
    val syncedAt: Long?
)
