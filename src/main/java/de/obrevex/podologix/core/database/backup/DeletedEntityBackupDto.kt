/*
 * Serializable backup record that marks one entity, keyed by id and type, as deleted.
 */
package de.obrevex.podologix.core.database.backup

import kotlinx.serialization.Serializable

@Serializable
data class DeletedEntityBackupDto(
    val entityId: String,
    val userId: String,
    val entityType: String,
    val deletedAt: Long,
    val syncedAt: Long?,
)
