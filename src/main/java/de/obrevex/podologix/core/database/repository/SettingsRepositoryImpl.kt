/*
 * Keeps one encrypted settings record per user. Reads go through EinstellungenDao and are
 * decrypted by EinstellungenEntityMapper with the cached master key and Encryption; writes encrypt
 * the domain object before upsert. ensureDefault either creates a default record or fills in
 * missing CalDAV credentials once, queueing that change in the sync outbox. A missing master key
 * makes the suspend reads return null instead of throwing. The top-level hasSameContent treats two
 * settings as equal when only sync bookkeeping differs.
 */
package de.obrevex.podologix.core.database.repository

import app.entity.mapping.EinstellungenEntityMapper
import crypto.Encryption
import de.obrevex.podologix.core.common.model.Einstellungen
import datetime.Clock
import datetime.Timestamp
import de.obrevex.podologix.core.database.dao.EinstellungenDao
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import logging.Logger

internal class SettingsRepositoryImpl(
    internal val dao: EinstellungenDao,
    internal val outbox: SyncOutboxWriter,
    internal val crypto: Encryption,
    internal val masterKey: CachedBytes,
) : RepositoryDefaults(), SettingsRepository {

    override suspend fun ensureDefault(
        userId: String,
        caldavUrl: String?,
        caldavUsername: String?,
        caldavPassword: String?,
    ): Einstellungen? {
        val key = masterKey.data
        // Checked before any DAO access, so without a key nothing is read or written.
        if (key == null) {
            Logger.w("SettingsRepository: ensureDefault userId=%s aborted, master key not available", userId)
            return null
        }
        val existing = dao.findByUserId(userId)
        Logger.d(
            "SettingsRepository: ensureDefault userId=%s existing=%s keyAvailable=true",
            userId,
            existing?.userId ?: "null",
        )
        if (existing == null) {
            // createdAt and lastModified each call Clock.now() separately and may differ slightly;
            // lastSyncedAt starts at epoch 0 and serverVersion at 0.
            val default = Einstellungen(
                userId = userId,
                createdAt = Clock.now(),
                languageCode = "de",
                primaryColorHex = "#00b9a3",
                secondaryColorHex = "#008df4",
                fontScale = 1.0f,
                syncIntervalMinutes = 15,
                lastModified = Clock.now(),
                standardTerminDauer = 15,
                lastSyncedAt = Timestamp.fromEpochMilliseconds(0L),
                serverVersion = 0L,
                clientNonce = null,
                deviceId = "",
                changeVector = "",
                syncHash = null,
                logoBytes = null,
                praxisName = "",
                praxisAnschrift = "",
                praxisTelefon = null,
                praxisEmail = null,
                caldavUrl = caldavUrl,
                caldavUsername = caldavUsername,
                caldavPassword = caldavPassword,
                caldavUseDigestAuth = false,
                caldavHiddenTitles = emptyList(),
                appointmentRemindersEnabled = true,
                appointmentReminderMinutesBefore = 15,
            )
            // Unlike the backfill path below, inserting the default enqueues no outbox entry.
            dao.upsert(EinstellungenEntityMapper.toEntity(default, key, crypto))
            Logger.d("SettingsRepository: inserted default entity for userId=%s", userId)
            return default
        }
        // Bestehende Einstellungen ohne CalDAV-URL werden einmalig mit den
        // uebergebenen CalDAV-Zugangsdaten befuellt.
        val current = EinstellungenEntityMapper.toDomain(existing, key, crypto)
        // The backfill runs only when the stored URL is null or blank and the argument is
        // non-blank; a stored URL or a blank argument returns the decrypted record as is.
        if (!current.caldavUrl.isNullOrBlank() || caldavUrl.isNullOrBlank()) return current

        val updated = current.copy(
            caldavUrl = caldavUrl,
            caldavUsername = caldavUsername,
            caldavPassword = caldavPassword,
            isDirty = true,
            lastSyncedAt = Clock.now(),
        )
        // The row is reset to unsynced with lastSyncedAt cleared and serverVersion 0, and the newly
        // encrypted caldavPasswordEncrypted is stored.
        val encrypted = EinstellungenEntityMapper.toEntity(updated, key, crypto)
        // The overrides are applied to the entity after toEntity, so they win over whatever the
        // mapper derived from updated.
        dao.upsert(
            encrypted.copy(
                lastSyncedAt = null,
                isDirty = true,
                serverVersion = 0,
            ),
        )
        // Queued only after the row is written; userId is passed as both the first and the last
        // argument.
        outbox.enqueueUpdate(userId, "EINSTELLUNGEN", userId)
        Logger.d("SettingsRepository: backfilled CalDAV credentials for userId=%s", userId)
        // The returned object keeps lastSyncedAt as the current time, while the stored row holds
        // null there.
        return updated
    }

    /**
     * Unlike ensureDefault, the DAO is queried and logged before the key check, even when null is
     * then returned for a missing key.
     */
    override suspend fun getByUser(userId: String): Einstellungen? {
        val entity = dao.findByUserId(userId)
        Logger.d("SettingsRepository: getByUser userId=%s entity=%s", userId, entity?.userId ?: "null")
        val key = masterKey.data
        if (key == null) {
            Logger.w("SettingsRepository: getByUser key not available, returning null")
            return null
        }
        // A missing row also gives null, so null means either no record or no key.
        return entity?.let { EinstellungenEntityMapper.toDomain(it, key, crypto) }
    }

    /**
     * flowOn moves the DAO observation and MappedSyncFlow's upstream work onto the IO dispatcher;
     * the cast to the settings type is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeByUser(userId: String): Flow<Einstellungen?> =
        (MappedSyncFlow(dao.observeByUserId(userId), this) as Flow<Einstellungen?>).flowOn(AppDispatchers.io)

    /**
     * force is passed through unchanged, and the result comes straight from save.
     */
    override suspend fun saveAndMaybeSync(settings: Einstellungen, force: Boolean): Boolean = save(settings, force)

    /** Same content as stored (the file's [hasSameContent]). */
    internal fun hasSameContent(current: Einstellungen, settings: Einstellungen): Boolean =
        de.obrevex.podologix.core.database.repository.hasSameContent(current, settings)
}

/** Same content: equal apart from the sync bookkeeping, the logo compared by its bytes (also R8's `x_2.R`). */
fun hasSameContent(current: Einstellungen, settings: Einstellungen): Boolean =
    current.logoBytes.contentEquals(settings.logoBytes) &&
        current.copy(
            lastModified = settings.lastModified, lastSyncedAt = settings.lastSyncedAt, isDirty = settings.isDirty,
            serverVersion = settings.serverVersion, clientNonce = settings.clientNonce, deviceId = settings.deviceId,
            changeVector = settings.changeVector, syncHash = settings.syncHash, logoBytes = settings.logoBytes,
        ) == settings
