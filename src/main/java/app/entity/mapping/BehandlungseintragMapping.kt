/*
 * Maps treatment records between the stored entity and the domain model using one key. The five
 * free-text fields are encrypted when stored and decrypted when read, with nulls kept as nulls.
 * Ids, counters, flags and sync columns are copied unchanged. Timestamps are read back through
 * q.fromEpochMilliseconds, the treatment date travels as an epoch day, and the sync status travels
 * as its enum name. The date is clamped on write, so an epoch day of 3,000,000,000 is stored as
 * 2,147,483,647 and reads back as that day. Both functions must use the same key.
 */
package app.entity.mapping

import E2.q
import E2.t_2
import app.crypto.AesEncryptor
import crypto.Encryption
import app.model.Behandlungseintrag as TreatmentRecord
import app.model.SyncStatus
import de.obrevex.podologix.core.database.entity.BehandlungseintragEntity
import obf.*

/**
 * encryption must be an AesEncryptor, because every present field is decrypted through that cast;
 * another implementation fails with ClassCastException. key must be the same key used in
 * domainToEntity.
 */
fun entityToDomain(
    entity: BehandlungseintragEntity,
    key: ByteArray,
    encryption: Encryption
): TreatmentRecord {
    // A null column stays null and is never passed to decrypt, so an absent field and an empty one
    // remain distinct.
    val decryptedDiagnose = entity.diagnoseEncrypted?.let { encryptedData ->
        (encryption as AesEncryptor).decrypt(encryptedData, key)
    }
    // Each text field repeats the diagnose pattern against its own ciphertext column. If any
    // decrypt throws, the whole mapping throws and no partial record is returned.
    val decryptedBehandlung = entity.behandlungEncrypted?.let { encryptedData ->
        (encryption as AesEncryptor).decrypt(encryptedData, key)
    }
    val decryptedMaterialien = entity.materialienEncrypted?.let { encryptedData ->
        (encryption as AesEncryptor).decrypt(encryptedData, key)
    }
    val decryptedEmpfehlungen = entity.empfehlungenEncrypted?.let { encryptedData ->
        (encryption as AesEncryptor).decrypt(encryptedData, key)
    }
    // The cast happens only for present fields, so with all five columns null any Encryption
    // passes. One non-null column with another implementation throws ClassCastException.
    val decryptedNotizen = entity.notizenEncrypted?.let { encryptedData ->
        (encryption as AesEncryptor).decrypt(encryptedData, key)
    }

    // datum fits in an Int because domainToEntity clamps it before storing. An unknown syncStatus
    // name makes valueOf throw IllegalArgumentException.
    return TreatmentRecord(
        id = entity.id,
        userId = entity.userId,
        kundeId = entity.kundeId,
        terminId = entity.terminId,
        verordnungId = entity.verordnungId,
        createdAt = q.fromEpochMilliseconds(entity.createdAt),
        datum = t_2.fromEpochDays(entity.datum.toInt()),
        diagnose = decryptedDiagnose,
        behandlung = decryptedBehandlung,
        materialien = decryptedMaterialien,
        empfehlungen = decryptedEmpfehlungen,
        notizen = decryptedNotizen,
        bildCount = entity.bildCount,
        isDirty = entity.isDirty,
        isUploaded = entity.isUploaded,
        syncStatus = SyncStatus.valueOf(entity.syncStatus),
        lastModified = q.fromEpochMilliseconds(entity.lastModified),
        lastSyncedAt = entity.lastSyncedAt?.let { q.fromEpochMilliseconds(it) },
        serverVersion = entity.serverVersion,
        clientNonce = entity.clientNonce,
        deviceId = entity.deviceId,
        changeVector = entity.changeVector,
        syncHash = entity.syncHash,
        deletedAt = entity.deletedAt?.let { q.fromEpochMilliseconds(it) }
    )
}

/**
 * Inverse of entityToDomain. Null text fields are stored as null rather than encrypted.
 */
fun domainToEntity(
    record: TreatmentRecord,
    encryptionKey: ByteArray,
    encryption: Encryption
): BehandlungseintragEntity {
    // Encryption is called through the interface with no cast, so any implementation is accepted
    // here. Only an AesEncryptor can read the result back in entityToDomain.
    val encryptedDiagnose = record.diagnose?.let { encryption.encrypt(it, encryptionKey) }
    val encryptedBehandlung = record.behandlung?.let { encryption.encrypt(it, encryptionKey) }
    val encryptedMaterialien = record.materialien?.let { encryption.encrypt(it, encryptionKey) }
    val encryptedEmpfehlungen = record.empfehlungen?.let { encryption.encrypt(it, encryptionKey) }
    val encryptedNotizen = record.notizen?.let { encryption.encrypt(it, encryptionKey) }

    // syncStatus is stored by its enum name and read back with valueOf, so renaming a SyncStatus
    // constant makes existing rows unreadable.
    return BehandlungseintragEntity(
        id = record.id,
        userId = record.userId,
        kundeId = record.kundeId,
        terminId = record.terminId,
        verordnungId = record.verordnungId,
        createdAt = record.createdAt.d(),
        // The epoch day is clamped to the Int range before it is stored.
        datum = record.datum.n.toEpochDay().coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()),
        diagnoseEncrypted = encryptedDiagnose,
        behandlungEncrypted = encryptedBehandlung,
        materialienEncrypted = encryptedMaterialien,
        empfehlungenEncrypted = encryptedEmpfehlungen,
        notizenEncrypted = encryptedNotizen,
        bildCount = record.bildCount,
        isDirty = record.isDirty,
        isUploaded = record.isUploaded,
        syncStatus = record.syncStatus.name,
        lastModified = record.lastModified.d(),
        lastSyncedAt = record.lastSyncedAt?.d(),
        serverVersion = record.serverVersion,
        clientNonce = record.clientNonce,
        deviceId = record.deviceId,
        changeVector = record.changeVector,
        syncHash = record.syncHash,
        deletedAt = record.deletedAt?.d()
    )
}
