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
    fun toDomain(entity: EinstellungenEntity, key: ByteArray, encryption: Encryption): Einstellungen {
        fun dec(value: String?): String? = value?.let { encryption.decrypt(it, key) }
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
}
