/*
 * Maps prescriptions between the stored row and the Verordnung model in both directions. Text
 * fields pass through the given Encryption with the caller's key. Dates move between CalendarDate
 * and epoch-day Longs, and timestamps between Timestamp and epoch milliseconds. The sync status
 * moves between the enum and its name. toEntity writes exactly what toVerordnung reads, so both
 * calls must be given the same key.
 */
package app.entity.mapping

import crypto.Encryption
import app.model.SyncStatus
import app.model.Verordnung
import datetime.CalendarDate
import datetime.Timestamp
import de.obrevex.podologix.core.database.entity.VerordnungEntity

/**
 * Converts between the stored prescription row and the domain model: diagnosis, doctor, frequency
 * and notes are encrypted with the master key; the dates are stored as epoch days.
 */
object VerordnungEntityMapper {
    /**
     * The epoch-day columns are Long, but CalendarDate takes an Int, hence toInt.
     * ausstellungsdatum is required, while gueltigBis is converted only when set. syncStatus must
     * be an exact constant name: "MODIFIED" reads as SyncStatus.MODIFIED, and any other text makes
     * valueOf throw IllegalArgumentException. Nothing here catches that or an exception from
     * decrypt, so one bad row aborts the mapping.
     */
    fun toVerordnung(entity: VerordnungEntity, key: ByteArray, crypto: Encryption): Verordnung = Verordnung(
        id = entity.id,
        userId = entity.userId,
        kundeId = entity.kundeId,
        createdAt = Timestamp.fromEpochMilliseconds(entity.createdAt),
        ausstellungsdatum = CalendarDate.fromEpochDays(entity.ausstellungsdatum.toInt()),
        diagnose = entity.diagnoseEncrypted?.let { crypto.decrypt(it, key) },
        verordnenderArzt = entity.verordnenderArztEncrypted?.let { crypto.decrypt(it, key) },
        frequenzText = entity.frequenzEncrypted?.let { crypto.decrypt(it, key) },
        verordneteEinheiten = entity.verordneteEinheiten,
        gueltigBis = entity.gueltigBis?.let { CalendarDate.fromEpochDays(it.toInt()) },
        notizen = entity.notizenEncrypted?.let { crypto.decrypt(it, key) },
        isDirty = entity.isDirty,
        isUploaded = entity.isUploaded,
        syncStatus = SyncStatus.valueOf(entity.syncStatus),
        lastModified = Timestamp.fromEpochMilliseconds(entity.lastModified),
        lastSyncedAt = entity.lastSyncedAt?.let { Timestamp.fromEpochMilliseconds(it) },
        serverVersion = entity.serverVersion,
        clientNonce = entity.clientNonce,
        deviceId = entity.deviceId,
        changeVector = entity.changeVector,
        syncHash = entity.syncHash,
        deletedAt = entity.deletedAt?.let { Timestamp.fromEpochMilliseconds(it) },
    )

    /**
     * with(verordnung) lets each argument name the prescription's own property. Nulls stay null,
     * and syncStatus.name writes the text that valueOf reads back.
     */
    fun toEntity(verordnung: Verordnung, key: ByteArray, crypto: Encryption): VerordnungEntity = with(verordnung) {
        VerordnungEntity(
            id = id,
            userId = userId,
            kundeId = kundeId,
            createdAt = createdAt.toEpochMilliseconds(),
            ausstellungsdatum = ausstellungsdatum.toEpochDays().toLong(),
            diagnoseEncrypted = diagnose?.let { crypto.encrypt(it, key) },
            verordnenderArztEncrypted = verordnenderArzt?.let { crypto.encrypt(it, key) },
            frequenzEncrypted = frequenzText?.let { crypto.encrypt(it, key) },
            verordneteEinheiten = verordneteEinheiten,
            gueltigBis = gueltigBis?.toEpochDays()?.toLong(),
            notizenEncrypted = notizen?.let { crypto.encrypt(it, key) },
            isDirty = isDirty,
            isUploaded = isUploaded,
            syncStatus = syncStatus.name,
            lastModified = lastModified.toEpochMilliseconds(),
            lastSyncedAt = lastSyncedAt?.toEpochMilliseconds(),
            serverVersion = serverVersion,
            clientNonce = clientNonce,
            deviceId = deviceId,
            changeVector = changeVector,
            syncHash = syncHash,
            deletedAt = deletedAt?.toEpochMilliseconds(),
        )
    }
}
