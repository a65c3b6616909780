package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Serialized backup form of one per-user, per-entity-type sync cursor; lastSyncedAt is null until
 * a sync has completed.
 */
@Serializable
data class SyncStateBackupDto(
    val userId: String,
    val entityType: String,
    val syncToken: Long,
    val lastSyncedAt: Long?,
)
