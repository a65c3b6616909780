/*
 * Applies downloaded settings records to the one locally stored settings entity, which is looked
 * up by the user key. For each record, importSettings reads the entity and skips records that are
 * not newer than it. It then decrypts the record into a domain object with mapToSettings. That
 * object is merged field by field with the local state through mergeSettings and chooseValue,
 * using the encrypted base snapshot of the last server state. The merged entity is written
 * together with a fresh base snapshot. describeDifference decides whether the row stays dirty and
 * whether the callback fires. The counts are returned as a SyncApplyResult.
 */
package de.obrevex.podologix.core.sync.einstellungen

import com.github.skydoves.colorpicker.compose.j_2
import crypto.Encryption
import de.obrevex.podologix.core.database.dao.EinstellungenDao
import app.entity.mapping.EinstellungenEntityMapper
import de.obrevex.podologix.core.sync.SyncApplyResult
import app.sync.dto.SettingsDownloadDto
import logging.Logger2
import app.model.ExceptionFilter
import de.obrevex.podologix.core.common.model.Einstellungen
import datetime.Timestamp

/**
 * Übernimmt heruntergeladene Einstellungen: feldweiser Merge gegen die
 * gespeicherte Basis, Konflikt-Log pro Feld vor der Überschreibung.
 */
class EinstellungenDownloader(
    private val einstellungenDao: EinstellungenDao,
    private val encryption: Encryption,
    syncCallback: (suspend (String) -> Unit)?
) {

    private val syncCallback = syncCallback

    /**
     * keyBytes decrypts and encrypts every field and snapshot, while encryptionKey serves as the
     * lookup id and as the callback argument. Records run in list order, and each one re-reads the
     * entity, so a later record is compared with what an earlier one wrote.
     */
    suspend fun importSettings(
        downloads: List<SettingsDownloadDto>,
        encryptionKey: String,
        keyBytes: ByteArray,
        lastSyncedAt: Long,
    ): SyncApplyResult {
        var applied = 0
        var tombstones = 0
        var skipped = 0

        Logger2.d("EinstellungenDownload: %s Datensaetze", downloads.size)

        // Example: with versions 3 and then 2 in one list, the first is written and the second
        // then meets local version 3 and is skipped.
        downloads.forEach { dto ->
            try {
                // The lookup uses encryptionKey, not dto.serverId. So every record in the list
                // targets the same stored entity.
                val einstellungenEntity = einstellungenDao.findByUserId(encryptionKey)

                // Deleted records count as applied and return before any decryption or write.
                if (dto.deleted) {
                    applied++
                    return@forEach
                }

                // Decrypting the stored entity happens inside the try, so a stored row that
                // keyBytes cannot decrypt can end in the decryption-failure branch and be counted
                // as skipped.
                val localDomain = einstellungenEntity?.let {
                    EinstellungenEntityMapper.toDomain(it, keyBytes, encryption)
                }

                if (localDomain != null) {
                    Logger2.d(
                        "EinstellungenDownload: server=%s lokal=%s primaer=%s sekundaer=%s logo=%s",
                        dto.serverVersion, localDomain.serverVersion, dto.primaryColorHex ?: "", dto.secondaryColorHex ?: "",
                        (dto.encrypted.logoBytes != null).toString(),
                    )
                    // Equal versions also skip. With local 5, server 5 is skipped and server 6
                    // proceeds. Without a local entity this check is never reached.
                    if (localDomain.serverVersion >= dto.serverVersion) {
                        Logger2.d("EinstellungenDownload: uebersprungen, lokal ist nicht aelter")
                        skipped++
                        return@forEach
                    }
                }

                // localDomain is passed so that an oversized logo can fall back to the local one
                // and so that local-only fields carry over.
                val remote = mapToSettings(dto, lastSyncedAt, localDomain, keyBytes)
                // Basis = letzter gemeinsamer Stand
                val basis = einstellungenEntity?.basisEncrypted?.runCatching {
                    EinstellungenBasis.ausJson(encryption.decrypt(this, keyBytes))
                }?.getOrNull()
                // Without local state the server values are taken unchanged and no conflict is
                // computed.
                val merged = if (localDomain == null) {
                    remote
                } else {
                    mergeSettings(basis, localDomain, remote)
                }
                // A non-null name means the merged result kept at least one local value that
                // differs from the server state.
                val conflict = localDomain?.let { describeDifference(merged, remote) }
                val feldkonflikt = conflict != null
                Logger2.d(
                    "EinstellungenDownload: uebernommen primaer=%s sekundaer=%s logoBytes=%s basis=%s eigenesFeld=%s",
                    merged.primaryColorHex, merged.secondaryColorHex,
                    merged.logoBytes?.size ?: 0, (basis != null).toString(), conflict ?: "nichts",
                )

                val neuerWert = EinstellungenEntityMapper.toEntity(merged, keyBytes, encryption)
                // The new base is built from remote, not merged. On the next merge a kept local
                // value then differs from the base value, so chooseValue keeps it again.
                val basisNeu = EinstellungenBasis.ausDomain(remote, remote.logoBytes?.let { j_2.B(it) })
                    .toJson()
                val basisVerschlüsselt = encryption.encrypt(basisNeu, keyBytes)
                // serverVersion is stored as the version the server sent. isDirty is
                // set only when the merged result differs from the server state, so that the local
                // difference gets uploaded again.
                val entityToSave = neuerWert.copy(
                    lastSyncedAt = lastSyncedAt,
                    isDirty = feldkonflikt,
                    serverVersion = dto.serverVersion,
                    basisEncrypted = basisVerschlüsselt
                )

                // A first record inserts the entity, and later ones update the existing row.
                if (einstellungenEntity == null) {
                    einstellungenDao.upsert(entityToSave)
                } else {
                    einstellungenDao.update(entityToSave)
                }

                // The callback runs only after the write and only when the stored state differs
                // from the server.
                if (feldkonflikt) syncCallback?.invoke(encryptionKey)
                applied++
            } catch (e: Exception) {
                // Only decryption failures are absorbed. Any other exception aborts the loop,
                // leaving records written earlier in place.
                if (!ExceptionFilter.isDecryptionFailure(e)) throw e
                Logger2.w("Einstellungen %s nicht entschluesselbar - uebersprungen", dto.serverId)
                skipped++
            }
        }

        return SyncApplyResult(applied, tombstones, skipped)
    }

    /**
     * Encrypted fields that are null stay null and every present one is decrypted with keyBytes.
     * Plain DTO fields are copied, and fields the DTO lacks come from local or from fixed
     * defaults.
     */
    private fun mapToSettings(
        dto: SettingsDownloadDto,
        lastSyncedAt: Long,
        local: Einstellungen?,
        keyBytes: ByteArray
    ): Einstellungen {

        val created = Timestamp.fromEpochMilliseconds(dto.lastModified)
        val lastModified = Timestamp.fromEpochMilliseconds(dto.lastModified)

        val payload = dto.encrypted
        val praxisName = payload.praxisName?.let { encryption.decrypt(it, keyBytes) }
        val anschrift = payload.praxisAnschrift?.let { encryption.decrypt(it, keyBytes) }
        val telefon = payload.praxisTelefon?.let { encryption.decrypt(it, keyBytes) }
        val email = payload.praxisEmail?.let { encryption.decrypt(it, keyBytes) }
        // Example: a payload over 1,200,000 characters with a local logo of 600,000 bytes yields
        // null, while a 500,000-byte local logo is kept. Otherwise the decrypted text goes through
        // j_2.w.
        val logo = when {
            payload.logoBytes == null -> null
            // Zu große Logos werden verworfen; ein vorhandenes lokales Logo
            // bis 512 KiB bleibt dann erhalten.
            payload.logoBytes.length > 1_200_000 -> {
                Logger2.w("EinstellungenDownload: Logo mit %s Zeichen zu gross - verworfen", payload.logoBytes.length)
                local?.logoBytes?.takeIf { it.size <= 524_288 }
            }
            else -> j_2.w(encryption.decrypt(payload.logoBytes, keyBytes))
        }
        val calUrl = payload.caldavUrl?.let { encryption.decrypt(it, keyBytes) }
        val calUser = payload.caldavUsername?.let { encryption.decrypt(it, keyBytes) }
        val calPw = payload.caldavPassword?.let { encryption.decrypt(it, keyBytes) }
        // Example: decrypted " A \n\nB" becomes ["A", "B"], and a missing value becomes an empty
        // list.
        val tokens = payload.caldavHiddenTitles?.let { encryption.decrypt(it, keyBytes) }?.split("\n")?.map { it.trim() }?.filter { it.isNotBlank() } ?: emptyList()

        // Null colors, deviceId and changeVector become empty strings. druckmodus and the SMS
        // fields are taken from local, and "normal", false, 24 and the template apply only when
        // there is no local state.
        return Einstellungen(
            userId = dto.serverId,
            languageCode = dto.languageCode,
            primaryColorHex = dto.primaryColorHex ?: "",
            secondaryColorHex = dto.secondaryColorHex ?: "",
            fontScale = dto.fontScale,
            syncIntervalMinutes = dto.syncIntervalMinutes,
            praxisName = praxisName,
            praxisAnschrift = anschrift,
            praxisTelefon = telefon,
            praxisEmail = email,
            logoBytes = logo,
            caldavUrl = calUrl,
            caldavUsername = calUser,
            caldavPassword = calPw,
            caldavUseDigestAuth = payload.caldavUseDigestAuth,
            caldavHiddenTitles = tokens,
            appointmentRemindersEnabled = dto.appointmentRemindersEnabled,
            appointmentReminderMinutesBefore = dto.appointmentReminderMinutesBefore,
            clientNonce = dto.clientNonce,
            deviceId = dto.deviceId ?: "",
            serverVersion = dto.serverVersion,
            createdAt = created,
            lastModified = lastModified,
            lastSyncedAt = Timestamp.fromEpochMilliseconds(lastSyncedAt),
            syncHash = dto.syncHash,
            changeVector = dto.changeVector ?: "",
            druckmodus = local?.druckmodus ?: "normal",
            smsReminderEnabled = local?.smsReminderEnabled ?: false,
            smsReminderHoursBefore = local?.smsReminderHoursBefore ?: 24,
            smsReminderTemplate = local?.smsReminderTemplate ?: "Erinnerung: Ihr Termin bei {praxis} ist am {datum} um {uhrzeit} Uhr."
        )
    }

    /**
     * These helpers hold no state and depend only on their arguments.
     */
    companion object {
        /** Wie [chooseValue]; ein Text ohne Inhalt gilt als leer. */
        private fun chooseString(basis: EinstellungenBasis?, lokal: String?, remote: String?, alt: String?): String? {
            // Example without basis: lokal "  " and remote null gives remote, because blank counts
            // as having no value.
            return chooseValue(basis, lokal, remote, alt) { !it.isNullOrBlank() }
        }

        /**
         * Mit Basis gewinnt der Server, solange der lokale Wert dem der Basis
         * entspricht. Ohne Basis gewinnt der Server, außer er hat keinen Wert
         * und der lokale schon.
         */
        private fun <T> chooseValue(basis: EinstellungenBasis?, lokal: T, remote: T, alt: T?, hatWert: (T) -> Boolean): T {
            // With a base, only the equality of lokal and alt counts, so remote wins even when it
            // is empty. Example: lokal "rot", alt "rot", remote "blau" gives "blau", and lokal
            // "gruen", alt "rot" keeps "gruen". Without a base: lokal "" and remote "blau" gives
            // "blau", lokal "gruen" and remote "" keeps "gruen", and when both have values remote
            // wins.
            val remoteAktiv = when {
                basis == null -> !hatWert(lokal) || hatWert(remote)
                else -> lokal == alt
            }
            return if (remoteAktiv) remote else lokal
        }

        /** Zweibezug-Merge über alle Einstellungsfelder, ohne Konfliktprotokoll (s. chooseValue). */
        fun mergeSettings(basis: EinstellungenBasis?, lokal: Einstellungen, remote: Einstellungen): Einstellungen {
            // The logos are converted with j_2.B into the same form as basis.logoBase64, so the ==
            // in chooseValue compares values; == on a ByteArray would compare identity.
            val logoLokal = lokal.logoBytes?.let { j_2.B(it) }
            val logoRemote = remote.logoBytes?.let { j_2.B(it) }
            val logoMerge = chooseValue(basis, logoLokal, logoRemote, basis?.logoBase64) { it != null }

            // Fields not listed here, such as version, timestamps, sync data, druckmodus and the
            // SMS fields, come from remote. Fields whose check is { true } take remote whenever
            // there is no base.
            return remote.copy(
                languageCode = chooseValue(basis, lokal.languageCode, remote.languageCode, basis?.languageCode) { it.isNotBlank() },
                primaryColorHex = chooseValue(basis, lokal.primaryColorHex, remote.primaryColorHex, basis?.primaryColorHex) { it.isNotBlank() },
                secondaryColorHex = chooseValue(basis, lokal.secondaryColorHex, remote.secondaryColorHex, basis?.secondaryColorHex) { it.isNotBlank() },
                fontScale = chooseValue(basis, lokal.fontScale, remote.fontScale, basis?.fontScale) { true },
                syncIntervalMinutes = chooseValue(basis, lokal.syncIntervalMinutes, remote.syncIntervalMinutes, basis?.syncIntervalMinutes) { true },
                appointmentRemindersEnabled = chooseValue(basis, lokal.appointmentRemindersEnabled, remote.appointmentRemindersEnabled, basis?.appointmentRemindersEnabled) { true },
                appointmentReminderMinutesBefore = chooseValue(basis, lokal.appointmentReminderMinutesBefore, remote.appointmentReminderMinutesBefore, basis?.appointmentReminderMinutesBefore) { true },
                praxisName = chooseString(basis, lokal.praxisName, remote.praxisName, basis?.praxisName),
                praxisAnschrift = chooseString(basis, lokal.praxisAnschrift, remote.praxisAnschrift, basis?.praxisAnschrift),
                praxisTelefon = chooseString(basis, lokal.praxisTelefon, remote.praxisTelefon, basis?.praxisTelefon),
                praxisEmail = chooseString(basis, lokal.praxisEmail, remote.praxisEmail, basis?.praxisEmail),
                logoBytes = logoMerge?.let { j_2.w(it) },
                caldavUrl = chooseString(basis, lokal.caldavUrl, remote.caldavUrl, basis?.caldavUrl),
                caldavUsername = chooseString(basis, lokal.caldavUsername, remote.caldavUsername, basis?.caldavUsername),
                caldavPassword = chooseString(basis, lokal.caldavPassword, remote.caldavPassword, basis?.caldavPassword),
                caldavUseDigestAuth = chooseValue(basis, lokal.caldavUseDigestAuth, remote.caldavUseDigestAuth, basis?.caldavUseDigestAuth) { true },
                caldavHiddenTitles = chooseValue(basis, lokal.caldavHiddenTitles, remote.caldavHiddenTitles, basis?.caldavHiddenTitles) { it.isNotEmpty() },
            )
        }

        /**
         * Name des ersten Einstellungsfelds, in dem sich die beiden Stände
         * unterscheiden (null wenn alles gleich). Das Logo wird als Base64 verglichen.
         */
        fun describeDifference(lokal: Einstellungen, remote: Einstellungen): String? {
            // Both states are reduced to EinstellungenBasis snapshots, and equal snapshots end the
            // check early.
            val kompakt = EinstellungenBasis.ausDomain(lokal, lokal.logoBytes?.let { j_2.B(it) })
            val kompaktRemote = EinstellungenBasis.ausDomain(remote, remote.logoBytes?.let { j_2.B(it) })
            if (kompakt == kompaktRemote) return null
            val felder = listOf<Pair<String, (EinstellungenBasis) -> Any?>>(
                "languageCode" to { it.languageCode },
                "primaryColorHex" to { it.primaryColorHex },
                "secondaryColorHex" to { it.secondaryColorHex },
                "fontScale" to { it.fontScale },
                "syncIntervalMinutes" to { it.syncIntervalMinutes },
                "appointmentRemindersEnabled" to { it.appointmentRemindersEnabled },
                "appointmentReminderMinutesBefore" to { it.appointmentReminderMinutesBefore },
                "praxisName" to { it.praxisName },
                "praxisAnschrift" to { it.praxisAnschrift },
                "praxisTelefon" to { it.praxisTelefon },
                "praxisEmail" to { it.praxisEmail },
                "logo" to { it.logoBase64 },
                "caldavUrl" to { it.caldavUrl },
                "caldavUsername" to { it.caldavUsername },
                "caldavPassword" to { it.caldavPassword },
                "caldavUseDigestAuth" to { it.caldavUseDigestAuth },
                "caldavHiddenTitles" to { it.caldavHiddenTitles },
            )
            // The first differing field is reported in list order. "unbekannt" means the snapshots
            // differ outside the listed fields.
            val abweichend = felder.firstOrNull { (_, wert) -> wert(kompakt) != wert(kompaktRemote) }
            return abweichend?.first ?: "unbekannt"
        }
    }
}
