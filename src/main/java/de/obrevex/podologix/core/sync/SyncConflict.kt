package de.obrevex.podologix.core.sync

/**
 * A single conflict detected during sync.
 */
data class SyncConflict(
    val id: String,
    val entityType: String,
    val localId: String,
    val serverId: String,
    val description: String,
)
