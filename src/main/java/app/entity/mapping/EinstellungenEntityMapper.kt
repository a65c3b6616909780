package app.entity.mapping

import crypto.Encryption
import com.github.skydoves.colorpicker.compose.j_2
import datetime.Timestamp
import de.obrevex.podologix.core.common.model.Einstellungen
import de.obrevex.podologix.core.database.entity.EinstellungenEntity
import kotlinx.serialization.json.Json

/**
 * Decrypts a stored settings row with the master key. The logo is stored as encrypted Base64, the
 * hidden CalDAV titles as an encrypted JSON list.
 */
object EinstellungenEntityMapper {
    /**
     * The model is built column by column. A null encrypted column stays null and the cipher is
     * not called for it. Nothing here catches an exception from decrypt, j_2.w or the JSON parse,
     * so one bad column fails the whole row. For the hidden titles, a null column and an encrypted
     * [] both give an empty list, and an encrypted ["Pause","Urlaub"] gives those two titles in
     * that order.
     */
    fun toDomain(entity: EinstellungenEntity, key: ByteArray, encryption: Encryption): Einstellungen {
        // Every encrypted column goes through this helper, so all of them use the one key. A null
        // input returns null at once instead of being decrypted, so an unset practice field never
        // turns into text.
        fun dec(value: String?): String? = value?.let { encryption.decrypt(it, key) }
        // createdAt and lastModified are required epoch milliseconds, while lastSyncedAt is
        // converted only when it is present.
        return Einstellungen(
            userId = entity.userId,
            createdAt = Timestamp.fromEpochMilliseconds(entity.createdAt),
            languageCode = entity.languageCode,
            primaryColorHex = entity.primaryColorHex,
            secondaryColorHex = entity.secondaryColorHex,
            fontScale = entity.fontScale,
            syncIntervalMinutes = entity.syncIntervalMinutes,
            lastModified = Timestamp.fromEpochMilliseconds(entity.lastModified),
            lastSyncedAt = entity.lastSyncedAt?.let { Timestamp.fromEpochMilliseconds(it) },
            isDirty = entity.isDirty,
            serverVersion = entity.serverVersion,
            clientNonce = entity.clientNonce,
            deviceId = entity.deviceId,
            changeVector = entity.changeVector,
            syncHash = entity.syncHash,
            praxisName = dec(entity.praxisNameEncrypted),
            praxisAnschrift = dec(entity.praxisAnschriftEncrypted),
            praxisTelefon = dec(entity.praxisTelefonEncrypted),
            praxisEmail = dec(entity.praxisEmailEncrypted),
            logoBytes = dec(entity.logoBase64Encrypted)?.let { j_2.w(it) },
            caldavUrl = dec(entity.caldavUrlEncrypted),
            caldavUsername = dec(entity.caldavUsernameEncrypted),
            caldavPassword = dec(entity.caldavPasswordEncrypted),
            caldavUseDigestAuth = entity.caldavUseDigestAuth,
            caldavHiddenTitles = dec(entity.caldavHiddenTitlesEncrypted)?.let { Json.decodeFromString<List<String>>(it) }.orEmpty(),
            standardTerminDauer = entity.standardTerminDauer,
            appointmentRemindersEnabled = entity.appointmentRemindersEnabled,
            appointmentReminderMinutesBefore = entity.appointmentReminderMinutesBefore,
            druckmodus = entity.druckmodus,
            smsReminderEnabled = entity.smsReminderEnabled,
            smsReminderHoursBefore = entity.smsReminderHoursBefore,
            smsReminderTemplate = entity.smsReminderTemplate,
        )
    }

    /** The row to store: the texts, logo and hidden titles encrypted with the master key as [toDomain] reads them. */
    fun toEntity(settings: Einstellungen, key: ByteArray, encryption: Encryption): EinstellungenEntity {
        fun enc(value: String?): String? = value?.let { encryption.encrypt(it, key) }
        // The hidden titles are always serialised and encrypted, even when the list is empty, so
        // after a save that column is never null; an empty list is stored as the encryption of [].
        // A null logo leaves its column null, because the let skips j_2.B.
        return EinstellungenEntity(
            userId = settings.userId,
            createdAt = settings.createdAt.toEpochMilliseconds(),
            languageCode = settings.languageCode,
            primaryColorHex = settings.primaryColorHex,
            secondaryColorHex = settings.secondaryColorHex,
            fontScale = settings.fontScale,
            syncIntervalMinutes = settings.syncIntervalMinutes,
            lastModified = settings.lastModified.toEpochMilliseconds(),
            lastSyncedAt = settings.lastSyncedAt?.toEpochMilliseconds(),
            isDirty = settings.isDirty,
            serverVersion = settings.serverVersion,
            clientNonce = settings.clientNonce,
            deviceId = settings.deviceId,
            changeVector = settings.changeVector,
            syncHash = settings.syncHash,
            praxisNameEncrypted = enc(settings.praxisName),
            praxisAnschriftEncrypted = enc(settings.praxisAnschrift),
            praxisTelefonEncrypted = enc(settings.praxisTelefon),
            praxisEmailEncrypted = enc(settings.praxisEmail),
            logoBase64Encrypted = enc(settings.logoBytes?.let { j_2.B(it) }),
            caldavUrlEncrypted = enc(settings.caldavUrl),
            caldavUsernameEncrypted = enc(settings.caldavUsername),
            caldavPasswordEncrypted = enc(settings.caldavPassword),
            caldavUseDigestAuth = settings.caldavUseDigestAuth,
            caldavHiddenTitlesEncrypted = enc(Json.encodeToString(settings.caldavHiddenTitles)),
            standardTerminDauer = settings.standardTerminDauer,
            appointmentRemindersEnabled = settings.appointmentRemindersEnabled,
            appointmentReminderMinutesBefore = settings.appointmentReminderMinutesBefore,
            druckmodus = settings.druckmodus,
            smsReminderEnabled = settings.smsReminderEnabled,
            smsReminderHoursBefore = settings.smsReminderHoursBefore,
            smsReminderTemplate = settings.smsReminderTemplate,
        )
    }
}
