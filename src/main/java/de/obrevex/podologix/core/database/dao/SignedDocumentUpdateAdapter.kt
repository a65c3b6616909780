/*
 * Overwrites all 22 columns of the unterschriebene_dokumente row whose id matches the entity, in
 * the insert adapter's column order, with a 23rd placeholder for the WHERE clause.
 * SignedDocumentWriteAction calls it through handle when its action is 0.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.UnterschriebenesDokumentEntity

internal class SignedDocumentUpdateAdapter : EntityDeleteOrUpdateAdapter<UnterschriebenesDokumentEntity>() {
    /**
     * OR ABORT undoes only this statement on a constraint violation and raises an error. A missing
     * id simply updates nothing.
     */
    public override fun createQuery(): String =
        "UPDATE OR ABORT `unterschriebene_dokumente` SET `id` = ?,`userId` = ?,`kundeId` = ?,`createdAt` = ?,`vorlageId` = ?,`vorlageTitelEncrypted` = ?,`vorlageHash` = ?,`unterschriebenAm` = ?,`geraet` = ?,`dokumentHash` = ?,`dateiGroesse` = ?,`isDirty` = ?,`isUploaded` = ?,`syncStatus` = ?,`lastModified` = ?,`lastSyncedAt` = ?,`serverVersion` = ?,`clientNonce` = ?,`deviceId` = ?,`changeVector` = ?,`syncHash` = ?,`deletedAt` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: UnterschriebenesDokumentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.kundeId)
        statement.bindLong(4, entity.createdAt)
        // Null binds SQL NULL, so a null vorlageId clears any stored value instead of keeping it.
        entity.vorlageId?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
        statement.bindText(6, entity.vorlageTitelEncrypted)
        statement.bindText(7, entity.vorlageHash)
        statement.bindLong(8, entity.unterschriebenAm)
        statement.bindText(9, entity.geraet)
        statement.bindText(10, entity.dokumentHash)
        statement.bindLong(11, entity.dateiGroesse)
        statement.bindLong(12, if (entity.isDirty) 1 else 0)
        statement.bindLong(13, if (entity.isUploaded) 1 else 0)
        statement.bindText(14, entity.syncStatus)
        statement.bindLong(15, entity.lastModified)
        entity.lastSyncedAt?.let { statement.bindLong(16, it) } ?: statement.bindNull(16)
        statement.bindLong(17, entity.serverVersion)
        entity.clientNonce?.let { statement.bindText(18, it) } ?: statement.bindNull(18)
        statement.bindText(19, entity.deviceId)
        statement.bindText(20, entity.changeVector)
        entity.syncHash?.let { statement.bindText(21, it) } ?: statement.bindNull(21)
        entity.deletedAt?.let { statement.bindLong(22, it) } ?: statement.bindNull(22)
        // The WHERE clause uses the entity's own id, and index 1 writes that same id back, so the
        // key never changes.
        statement.bindText(23, entity.id)
    }
}
