/*
 * Writes a changed SyncOperationEntity back over its row in sync_operations, matching the row by
 * id and overwriting all twelve columns with the entity's values. Room's
 * EntityDeleteOrUpdateAdapter prepares the SQL from createQuery and calls bind once per entity.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.SyncOperationEntity

class SyncOperationUpdateAdapter(
    private val dao: SyncOperationDao,
) : EntityDeleteOrUpdateAdapter<SyncOperationEntity>() {
    /**
     * OR ABORT makes a constraint violation abort this statement and undo its changes; an id with
     * no row updates nothing.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `sync_operations` SET `id` = ?,`userId` = ?,`entityType` = ?,`entityId` = ?,`operationType` = ?,`payloadEncrypted` = ?,`createdAt` = ?,`retryCount` = ?,`nextRetryAt` = ?,`status` = ?,`errorMessage` = ?,`dependsOnOperationId` = ? WHERE `id` = ?"

    /**
     * Placeholders 1 to 12 follow the insert adapter's column order; nullable fields bind NULL and
     * enums bind their names.
     */
    override fun bind(statement: SQLiteStatement, entity: SyncOperationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.entityType)
        statement.bindText(4, entity.entityId)
        statement.bindText(5, entity.operationType.name)
        val _tmpPayloadEncrypted: String? = entity.payloadEncrypted
        if (_tmpPayloadEncrypted == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpPayloadEncrypted)
        }
        statement.bindLong(7, entity.createdAt)
        statement.bindLong(8, entity.retryCount.toLong())
        val _tmpNextRetryAt: Long? = entity.nextRetryAt
        if (_tmpNextRetryAt == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmpNextRetryAt)
        }
        statement.bindText(10, entity.status.name)
        val _tmpErrorMessage: String? = entity.errorMessage
        if (_tmpErrorMessage == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpErrorMessage)
        }
        val _tmpDependsOnOperationId: String? = entity.dependsOnOperationId
        if (_tmpDependsOnOperationId == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpDependsOnOperationId)
        }
        // Placeholder 13 is the WHERE id. It takes the same id as placeholder 1, so the key is
        // rewritten to itself.
        statement.bindText(13, entity.id)
    }
}
