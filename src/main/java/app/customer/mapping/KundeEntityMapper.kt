/*
 * Converts between the stored customer row and the domain customer in both directions. Identity,
 * sync metadata and counters are copied as they are. Each personal or medical text column is
 * encrypted or decrypted on its own, using the caller's key and Encryption. The anamnese object is
 * turned into JSON before it is encrypted and parsed from JSON after it is decrypted. The two
 * methods mirror each other field by field, except that hasFussPunkte is only written.
 */
package app.customer.mapping

import D.f
import E2.q
import J2.a_2
import L2.y_2
import crypto.Encryption
import de.obrevex.podologix.core.database.entity.KundeEntity
import app.model.Anamnese
import app.model.Kunde as Customer
import app.model.SyncStatus
import obf.*

internal object KundeEntityMapper {
    // Shared JSON setup for the anamnese value. ignoreUnknownKeys lets a stored JSON object whose
    // keys Anamnese does not declare still decode instead of throwing.
    private val json: y_2 = f.d {
        ignoreUnknownKeys = true
    }

    // Builds the domain customer from a row. A null encrypted column stays null and never reaches
    // Encryption, so an absent field costs no decrypt call. A failing decrypt or JSON decode
    // propagates, and no customer is returned. syncStatus must hold the exact name of a SyncStatus
    // constant, or valueOf throws IllegalArgumentException. lastSyncedAt and deletedAt stay null
    // when their columns are null.
    fun toDomain(
        entity: KundeEntity,
        encryptionKey: ByteArray,
        encryption: Encryption,
    ): Customer {
        return Customer(
            id = entity.id,
            userId = entity.userId,
            createdAt = q.fromEpochMilliseconds(entity.createdAt),
            syncStatus = SyncStatus.valueOf(entity.syncStatus),
            isDirty = entity.isDirty,
            lastModified = q.fromEpochMilliseconds(entity.lastModified),
            lastSyncedAt = entity.lastSyncedAt?.let { q.fromEpochMilliseconds(it) },
            serverVersion = entity.serverVersion,
            clientNonce = entity.clientNonce,
            deviceId = entity.deviceId,
            changeVector = entity.changeVector,
            syncHash = entity.syncHash,
            deletedAt = entity.deletedAt?.let { q.fromEpochMilliseconds(it) },
            anrede = entity.anredeEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            titel = entity.titelEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            vorname = entity.vornameEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            nachname = entity.nachnameEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            geburtsdatum = entity.geburtsdatumEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            strasse = entity.strasseEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            plz = entity.plzEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            ort = entity.ortEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            telefon = entity.telefonEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            mobil = entity.mobilEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            email = entity.emailEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            notizen = entity.notizenEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            diagnose = entity.diagnoseEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            schmerz = entity.schmerzEncrypted?.let { encryption.decrypt(it, encryptionKey) },
            anamnese = entity.anamneseEncrypted?.let { encrypted ->
                json.decodeFromString(a_2.c(Anamnese.serializer()), encryption.decrypt(encrypted, encryptionKey))
            },
            fotoCount = entity.fotoCount,
            customerNumber = entity.customerNumber,
            smsReminderOptOut = entity.smsReminderOptOut,
        )
    }

    fun toEntity(
        customer: Customer,
        encryptionKey: ByteArray,
        encryption: Encryption,
    ): KundeEntity {
        return KundeEntity(
            id = customer.id,
            userId = customer.userId,
            createdAt = customer.createdAt.d(),
            syncStatus = customer.syncStatus.name,
            isDirty = customer.isDirty,
            lastModified = customer.lastModified.d(),
            lastSyncedAt = customer.lastSyncedAt?.d(),
            serverVersion = customer.serverVersion,
            clientNonce = customer.clientNonce,
            deviceId = customer.deviceId,
            changeVector = customer.changeVector,
            syncHash = customer.syncHash,
            deletedAt = customer.deletedAt?.d(),
            anredeEncrypted = customer.anrede?.let { encryption.encrypt(it, encryptionKey) },
            titelEncrypted = customer.titel?.let { encryption.encrypt(it, encryptionKey) },
            vornameEncrypted = customer.vorname?.let { encryption.encrypt(it, encryptionKey) },
            nachnameEncrypted = customer.nachname?.let { encryption.encrypt(it, encryptionKey) },
            geburtsdatumEncrypted = customer.geburtsdatum?.let { encryption.encrypt(it, encryptionKey) },
            strasseEncrypted = customer.strasse?.let { encryption.encrypt(it, encryptionKey) },
            plzEncrypted = customer.plz?.let { encryption.encrypt(it, encryptionKey) },
            ortEncrypted = customer.ort?.let { encryption.encrypt(it, encryptionKey) },
            telefonEncrypted = customer.telefon?.let { encryption.encrypt(it, encryptionKey) },
            mobilEncrypted = customer.mobil?.let { encryption.encrypt(it, encryptionKey) },
            emailEncrypted = customer.email?.let { encryption.encrypt(it, encryptionKey) },
            notizenEncrypted = customer.notizen?.let { encryption.encrypt(it, encryptionKey) },
            diagnoseEncrypted = customer.diagnose?.let { encryption.encrypt(it, encryptionKey) },
            schmerzEncrypted = customer.schmerz?.let { encryption.encrypt(it, encryptionKey) },
            anamneseEncrypted = customer.anamnese?.let { anamnese ->
                encryption.encrypt(json.encodeToString<Anamnese>(Anamnese.serializer(), anamnese), encryptionKey)
            },
            hasFussPunkte = customer.hasFussPunkte(),
            fotoCount = customer.fotoCount,
            customerNumber = customer.customerNumber,
            smsReminderOptOut = customer.smsReminderOptOut,
        )
    }
}
