package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.BehandlungsbildEntity

interface BehandlungsbildDao {
    suspend fun insert(entity: BehandlungsbildEntity)

    suspend fun softDelete(id: String, deletedAt: Long, lastModified: Long)

    suspend fun softDeleteByKundeId(kundeId: String, deletedAt: Long, lastModified: Long)

    suspend fun softDeleteByEintragId(eintragId: String, deletedAt: Long, lastModified: Long)
}
