/*
 * Declares access to treatment image rows: inserts, soft deletes by image, customer or entry,
 * lookups for sync, and tracking of which image files still wait to be uploaded. A soft delete
 * sets deletedAt and lastModified instead of removing the row, which is why most reads filter on
 * deletedAt.
 */
package de.obrevex.podologix.core.database.dao

import de.obrevex.podologix.core.database.entity.BehandlungsbildEntity
import kotlinx.coroutines.flow.Flow

interface BehandlungsbildDao {
    suspend fun insert(entity: BehandlungsbildEntity)

    /**
     * Marks a single image by its id.
     */
    suspend fun softDelete(id: String, deletedAt: Long, lastModified: Long)

    /**
     * Marks every image of one customer in a single call.
     */
    suspend fun softDeleteByKundeId(kundeId: String, deletedAt: Long, lastModified: Long)

    /**
     * Marks every image of one treatment entry.
     */
    suspend fun softDeleteByEintragId(eintragId: String, deletedAt: Long, lastModified: Long)

    /** The image with this id, deleted or not. */
    suspend fun getById(id: String): BehandlungsbildEntity?

    /** All of the user's images, deleted ones too, oldest first. */
    suspend fun getByUserId(userId: String): List<BehandlungsbildEntity>

    /** The user's live images whose file is not yet on the server (isUploaded = 0). */
    suspend fun getWithPendingFileUpload(userId: String): List<BehandlungsbildEntity>

    /** Keeps the image's file pending (isUploaded = 0), so the next sync uploads it again. */
    suspend fun markFileUploadFailed(id: String)

    /** The live images of a treatment entry, oldest first; emits again whenever the table changes. */
    fun observeByEintragId(eintragId: String): Flow<List<BehandlungsbildEntity>>
}
