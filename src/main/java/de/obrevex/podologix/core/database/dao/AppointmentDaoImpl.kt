package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import de.obrevex.podologix.core.database.entity.AppointmentEntity
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the appointments table; the statements live in AppointmentWriteAction and
 * DatabaseActionTask.
 */
@Suppress("UNCHECKED_CAST")
public class AppointmentDaoImpl(
  __db: RoomDatabase,
) : AppointmentDao {
  private val __db: RoomDatabase = __db

  internal val insertAdapter: EntityInsertAdapter<AppointmentEntity> = AppointmentInsertAdapter()

  internal val updateAdapter: EntityDeleteOrUpdateAdapter<AppointmentEntity> = AppointmentUpdateAdapter()

  public override suspend fun insertAppointment(entity: AppointmentEntity): Unit =
      performSuspending(__db, false, true, AppointmentWriteAction(this, entity, 1))

  public override suspend fun updateAppointment(entity: AppointmentEntity): Unit =
      performSuspending(__db, false, true, AppointmentWriteAction(this, entity, 0))

  public override fun observeByUserId(userId: String, startTime: Long, endTime: Long): Flow<List<AppointmentEntity>> =
      createFlow(__db, false, arrayOf("appointments"), DatabaseActionTask(startTime, endTime, userId, 1)::invoke)
          as Flow<List<AppointmentEntity>>

  public override suspend fun getAllForUser(userId: String, startTime: Long, endTime: Long): List<AppointmentEntity> =
      performSuspending(__db, true, false, DatabaseActionTask(startTime, endTime, userId, 4)::invoke)
          as List<AppointmentEntity>

  public override suspend fun deleteInRange(id: String, deletedAt: Long, lastModified: Long) {
    performSuspending(__db, false, true, DatabaseActionTask(deletedAt, lastModified, id, 5)::invoke)
  }
}
