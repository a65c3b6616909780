/*
 * Runs one appointment write on a connection: action 0 updates the existing row, and any other
 * value inserts or replaces it.
 */
package de.obrevex.podologix.core.database.dao

import androidx.sqlite.SQLiteConnection
import de.obrevex.podologix.core.database.entity.AppointmentEntity

internal class AppointmentWriteAction(
    val daoImpl : AppointmentDaoImpl,
    val entity: AppointmentEntity,
    val action: Int
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when(action){
            0 -> daoImpl.updateAdapter.handle(connection, entity)
            else -> daoImpl.insertAdapter.insert(connection, entity)
        }
    }
}
