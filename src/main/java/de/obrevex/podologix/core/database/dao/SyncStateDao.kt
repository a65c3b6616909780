/*
 * Declares storing a sync state and reading the sync states of one user.
 */
package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.SyncStateEntity

interface SyncStateDao {
    suspend fun insert(entity: SyncStateEntity)

    suspend fun findByUserId(userId: String): List<SyncStateEntity>
}
