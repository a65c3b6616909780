/*
 * Writes one UnterschriebenesDokumentEntity as a 22-column row of unterschriebene_dokumente.
 * Room's EntityInsertAdapter prepares createQuery and then runs bind, whose 1-based indexes must
 * follow that column list exactly.
 */
package de.obrevex.podologix.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import de.obrevex.podologix.core.database.entity.UnterschriebenesDokumentEntity

/**
 * Insert adapter for signed documents; rows with the same id are replaced.
 */
internal class SignedDocumentInsertAdapter : EntityInsertAdapter<UnterschriebenesDokumentEntity>() {
    /**
     * OR REPLACE deletes any row that clashes on a uniqueness constraint before inserting, so none
     * of the old row's values survive.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `unterschriebene_dokumente` (`id`,`userId`,`kundeId`,`createdAt`,`vorlageId`,`vorlageTitelEncrypted`,`vorlageHash`,`unterschriebenAm`,`geraet`,`dokumentHash`,`dateiGroesse`,`isDirty`,`isUploaded`,`syncStatus`,`lastModified`,`lastSyncedAt`,`serverVersion`,`clientNonce`,`deviceId`,`changeVector`,`syncHash`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: UnterschriebenesDokumentEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.kundeId)
        statement.bindLong(4, entity.createdAt)
        // When the value is present, let binds it; otherwise the elvis branch binds NULL. This
        // works because let returns the Unit from bindText, which is non-null, so the elvis branch
        // runs only for a null value.
        entity.vorlageId?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
        statement.bindText(6, entity.vorlageTitelEncrypted)
        statement.bindText(7, entity.vorlageHash)
        statement.bindLong(8, entity.unterschriebenAm)
        statement.bindText(9, entity.geraet)
        statement.bindText(10, entity.dokumentHash)
        statement.bindLong(11, entity.dateiGroesse)
        // Flags are stored as 1 for true and 0 for false.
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
    }
}
