/*
 * Declares Room access to the per-user settings row in einstellungen. insert and upsert both
 * replace a conflicting row, and update changes an existing one. Both reads return at most one row
 * by userId: as a one-shot suspend call, or as a Flow that emits null while no row exists.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.obrevex.podologix.core.database.entity.EinstellungenEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EinstellungenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: EinstellungenEntity)

    @Update
    suspend fun update(entity: EinstellungenEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: EinstellungenEntity)

    @Query("SELECT * FROM einstellungen WHERE userId = :userId LIMIT 1")
    fun observeByUserId(userId: String): Flow<EinstellungenEntity?>

    @Query("SELECT * FROM einstellungen WHERE userId = :userId LIMIT 1")
    suspend fun findByUserId(userId: String): EinstellungenEntity?
}
