/*
 * Serializable backup record of one queued sync operation, holding its target entity, operation
 * type, nullable payload, retry schedule, status, error and optional prerequisite operation id.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing, nullable ones included.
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
    val dependsOnOperationId: String?
)
