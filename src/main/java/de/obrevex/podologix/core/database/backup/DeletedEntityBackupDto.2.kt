package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

/**
 * Serializable backup record of a deletion, keyed by entityId and entityType; syncedAt stays null
 * while unsynced.
 */
@Serializable
data class DeletedEntityBackupDto(
    val entityId: String,
    val userId: String,
    val entityType: String,
    val deletedAt: Long,
    val syncedAt: Long?
)
