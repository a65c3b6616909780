package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.UnterschriebenesDokumentEntity

interface UnterschriebenesDokumentDao {
    suspend fun insert(entity: UnterschriebenesDokumentEntity)

    suspend fun update(entity: UnterschriebenesDokumentEntity)

    suspend fun softDelete(id: String, timestamp: Long)
}
