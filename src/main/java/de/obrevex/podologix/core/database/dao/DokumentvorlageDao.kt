package de.obrevex.podologix.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import de.obrevex.podologix.core.database.entity.DokumentvorlageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DokumentvorlageDao : EncryptedSyncDao<DokumentvorlageEntity> {

    /**
     * Soft-deleted rows (deletedAt set) are hidden here, and the list is ordered by reihenfolge so
     * the display order follows that column.
     */
    @Query("SELECT * FROM dokumentvorlagen WHERE userId = :userId AND deletedAt IS NULL ORDER BY reihenfolge ASC")
    override fun observeAll(userId: String): Flow<List<DokumentvorlageEntity>>

    /**
     * Unlike observeAll, this lookup ignores deletedAt and userId, so it also returns soft-deleted
     * rows.
     */
    @Query("SELECT * FROM dokumentvorlagen WHERE id = :id LIMIT 1")
    override suspend fun getById(id: String): DokumentvorlageEntity?

    @Query("DELETE FROM dokumentvorlagen WHERE id = :id")
    override suspend fun deleteById(id: String)

    /** INSERT OR REPLACE of one template. */
    suspend fun insert(entity: DokumentvorlageEntity)

    /** All of the user's templates, deleted ones too, in reihenfolge order. */
    suspend fun getAllByUserId(userId: String): List<DokumentvorlageEntity>

    /** The user's live templates whose file is not yet on the server (isUploaded = 0). */
    suspend fun getPendingUploadsByUserId(userId: String): List<DokumentvorlageEntity>

    /** The user's live templates in reihenfolge order. */
    suspend fun getAllVisibleForUser(userId: String): List<DokumentvorlageEntity>

    /** The user's live templates that a new customer signs (beiNeuaufnahme). */
    suspend fun getNeuaufnahmePflichtVisibleForUser(userId: String): List<DokumentvorlageEntity>

    /** Soft delete: sets deletedAt and marks the row changed. */
    suspend fun markAsDeleted(id: String, timestamp: Long)
}
