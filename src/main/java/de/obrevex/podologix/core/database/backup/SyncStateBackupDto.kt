/*
 * Serializable record of one user's sync token for an entity type, with nullable last-sync time.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

@Serializable
data class SyncStateBackupDto(
    val userId: String,
    val entityType: String,
    val syncToken: Long,
    val lastSyncedAt: Long?,
)
