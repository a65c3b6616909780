package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Serialized backup form of one queued sync operation; all fields are plain strings and numbers so
 * a backup can be restored without entity converters.
 */
@Serializable
data class SyncOperationBackupDto(
    val id: String,
    val userId: String,
    val entityType: String,
    val entityId: String,
    val operationType: String,
    val payloadEncrypted: String?,
    val createdAt: Long,
    val retryCount: Int,
    val nextRetryAt: Long?,
    val status: String,
    val errorMessage: String?,
    val dependsOnOperationId: String?,
)
