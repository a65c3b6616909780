/*
 * Declares access to signed documents: writes by entity or by id, lookups that include deleted
 * rows, and lookups and a flow that see only live rows.
 */
package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.UnterschriebenesDokumentEntity
import kotlinx.coroutines.flow.Flow

interface UnterschriebenesDokumentDao {
    suspend fun insert(entity: UnterschriebenesDokumentEntity)

    suspend fun update(entity: UnterschriebenesDokumentEntity)

    /**
     * Takes an id and a timestamp rather than an entity. Going by the read methods, a soft-deleted
     * document still comes back from findById and findAllByUser but drops out of the live-only
     * queries.
     */
    suspend fun softDelete(id: String, timestamp: Long)

    /** The document with this id, deleted or not. */
    suspend fun findById(id: String): UnterschriebenesDokumentEntity?

    /** All of the user's documents, deleted ones too, oldest first. */
    suspend fun findAllByUser(userId: String): List<UnterschriebenesDokumentEntity>

    /** The user's live documents whose file is not yet on the server (isUploaded = 0). */
    suspend fun findWithoutUploadedFile(userId: String): List<UnterschriebenesDokumentEntity>

    /** Ids of the templates this customer has signed (live documents). */
    suspend fun getSignedTemplateIdsForCustomer(kundeId: String): List<String>

    /** The customer's live documents, newest first. */
    fun observeByKunde(kundeId: String): Flow<List<UnterschriebenesDokumentEntity>>
}
