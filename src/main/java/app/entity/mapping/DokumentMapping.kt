package app.entity.mapping

import app.model.Dokumentvorlage
import app.model.FieldCodec
import app.model.SyncStatus
import app.model.UnterschriebenesDokument
import crypto.Encryption
import datetime.Timestamp
import de.obrevex.podologix.core.database.entity.DokumentvorlageEntity
import de.obrevex.podologix.core.database.entity.UnterschriebenesDokumentEntity

/** Decrypts a stored signed document: the template title is the encrypted column. */
fun UnterschriebenesDokumentEntity.toDomain(key: ByteArray, encryption: Encryption): UnterschriebenesDokument =
    UnterschriebenesDokument(
        id = id,
        userId = userId,
        kundeId = kundeId,
        createdAt = Timestamp.fromEpochMilliseconds(createdAt),
        vorlageId = vorlageId,
        vorlageTitel = encryption.decrypt(vorlageTitelEncrypted, key),
        vorlageHash = vorlageHash,
        unterschriebenAm = Timestamp.fromEpochMilliseconds(unterschriebenAm),
        geraet = geraet,
        dokumentHash = dokumentHash,
        dateiGroesse = dateiGroesse,
        isDirty = isDirty,
        isUploaded = isUploaded,
        syncStatus = SyncStatus.valueOf(syncStatus),
        lastModified = Timestamp.fromEpochMilliseconds(lastModified),
        lastSyncedAt = lastSyncedAt?.let { Timestamp.fromEpochMilliseconds(it) },
        serverVersion = serverVersion,
        clientNonce = clientNonce,
        deviceId = deviceId,
        changeVector = changeVector,
        syncHash = syncHash,
        deletedAt = deletedAt?.let { Timestamp.fromEpochMilliseconds(it) },
    )

/** Encrypts the signed document's template title with the master key for storing. */
fun UnterschriebenesDokument.toEntity(key: ByteArray, encryption: Encryption): UnterschriebenesDokumentEntity =
    UnterschriebenesDokumentEntity(
        id = id,
        userId = userId,
        kundeId = kundeId,
        createdAt = createdAt.toEpochMilliseconds(),
        vorlageId = vorlageId,
        vorlageTitelEncrypted = encryption.encrypt(vorlageTitel, key),
        vorlageHash = vorlageHash,
        unterschriebenAm = unterschriebenAm.toEpochMilliseconds(),
        geraet = geraet,
        dokumentHash = dokumentHash,
        dateiGroesse = dateiGroesse,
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

/** Decrypts a stored template: the title is the encrypted column, the fields are JSON. */
fun DokumentvorlageEntity.toDomain(key: ByteArray, encryption: Encryption): Dokumentvorlage = Dokumentvorlage(
    id = id,
    userId = userId,
    createdAt = Timestamp.fromEpochMilliseconds(createdAt),
    titel = encryption.decrypt(titelEncrypted, key),
    reihenfolge = reihenfolge,
    beiNeuaufnahme = beiNeuaufnahme,
    aktiv = aktiv,
    seitenzahl = seitenzahl,
    felder = FieldCodec.decode(felderJson),
    dateiGroesse = dateiGroesse,
    dateiHash = dateiHash,
    isDirty = isDirty,
    isUploaded = isUploaded,
    syncStatus = SyncStatus.valueOf(syncStatus),
    lastModified = Timestamp.fromEpochMilliseconds(lastModified),
    lastSyncedAt = lastSyncedAt?.let { Timestamp.fromEpochMilliseconds(it) },
    serverVersion = serverVersion,
    clientNonce = clientNonce,
    deviceId = deviceId,
    changeVector = changeVector,
    syncHash = syncHash,
    deletedAt = deletedAt?.let { Timestamp.fromEpochMilliseconds(it) },
)

/** Encrypts the template's title with the master key for storing; the fields become JSON. */
fun fromDomain(vorlage: Dokumentvorlage, key: ByteArray, encryption: Encryption): DokumentvorlageEntity =
    DokumentvorlageEntity(
        id = vorlage.id,
        userId = vorlage.userId,
        createdAt = vorlage.createdAt.toEpochMilliseconds(),
        titelEncrypted = encryption.encrypt(vorlage.titel, key),
        reihenfolge = vorlage.reihenfolge,
        beiNeuaufnahme = vorlage.beiNeuaufnahme,
        aktiv = vorlage.aktiv,
        seitenzahl = vorlage.seitenzahl,
        felderJson = FieldCodec.json.encodeToString(FieldCodec.serializer, vorlage.felder),
        dateiGroesse = vorlage.dateiGroesse,
        dateiHash = vorlage.dateiHash,
        isDirty = vorlage.isDirty,
        isUploaded = vorlage.isUploaded,
        syncStatus = vorlage.syncStatus.name,
        lastModified = vorlage.lastModified.toEpochMilliseconds(),
        lastSyncedAt = vorlage.lastSyncedAt?.toEpochMilliseconds(),
        serverVersion = vorlage.serverVersion,
        clientNonce = vorlage.clientNonce,
        deviceId = vorlage.deviceId,
        changeVector = vorlage.changeVector,
        syncHash = vorlage.syncHash,
        deletedAt = vorlage.deletedAt?.toEpochMilliseconds(),
    )
