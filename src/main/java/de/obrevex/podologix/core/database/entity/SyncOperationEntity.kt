/*
 * Defines the Room table of queued sync operations. Each row is one operation on an entity of a
 * user, with retry bookkeeping and an optional link to another operation it depends on.
 */
package de.obrevex.podologix.core.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import sync.OperationStatus
import sync.OperationType

/**
 * Deleting a user removes all of its operations. Deleting an operation that others name in
 * dependsOnOperationId only sets that column to null in those rows, so the dependent rows remain.
 */
@Entity(
    tableName = "sync_operations",
    foreignKeys = [
        ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["userId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = SyncOperationEntity::class, parentColumns = ["id"], childColumns = ["dependsOnOperationId"], onDelete = ForeignKey.SET_NULL)
    ],
    indices = [
        Index("userId", "status"), Index("userId", "entityType", "status"), Index("entityType", "entityId"),
        Index("status", "nextRetryAt"), Index("dependsOnOperationId")
    ]
)
/**
 * Only payloadEncrypted, nextRetryAt, errorMessage and dependsOnOperationId have defaults (null).
 * Every other field must be supplied.
 */
data class SyncOperationEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val entityType: String,
    val entityId: String,
    val operationType: OperationType,
    val payloadEncrypted: String? = null,
    val createdAt: Long,
    val retryCount: Int,
    val nextRetryAt: Long? = null,
    val status: OperationStatus,
    val errorMessage: String? = null,
    val dependsOnOperationId: String? = null
)
