package de.obrevex.podologix.core.database.repository

import app.model.Settings
import datetime.Clock
import datetime.Timestamp
import de.obrevex.podologix.core.database.dao.EinstellungenDao
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.internal.W_2
import logging.Logger
import security.Encryption

/**
 * Reads and writes settings rows for one user, decrypting on read and encrypting on write with the
 * cached master key.
 */
internal class SettingsRepositoryImpl(
    private val dao: EinstellungenDao,
    private val outbox: SyncOutboxWriter,
    private val crypto: Encryption,
    private val masterKey: CachedBytes,
) : SettingsRepository {

    override suspend fun ensureDefault(
        userId: String,
        caldavUrl: String?,
        caldavUsername: String?,
        caldavPassword: String?,
    ): Settings? {
        // Without the master key nothing can be encrypted or decrypted, so the method returns null
        // and leaves the database untouched.
        val key = masterKey.data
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
        // A user with no settings row gets defaults plus the supplied CalDAV values; the
        // unencrypted model is returned, not re-read from the database.
        if (existing == null) {
            val default = Settings(
                userId = userId,
                createdAt = Clock.now(),
                language = "de",
                primaryColor = "#00b9a3",
                secondaryColor = "#008df4",
                fontScale = 1.0f,
                appointmentDurationMinutes = 15,
                lastSyncedAt = Timestamp.fromEpochMilliseconds(0L),
                deletedAt = null,
                version = 0L,
                logoPath = null,
                praxisName = "",
                praxisAnschrift = "",
                praxisTelefon = null,
                praxisEmail = null,
                praxisWebsite = null,
                invoiceHeader = null,
                invoiceFooter = null,
                invoiceNote = null,
                caldavUrl = caldavUrl,
                caldavUsername = caldavUsername,
                caldavPassword = caldavPassword,
                caldavSyncEnabled = true,
                caldavCalendarIds = emptyList(),
                remindersEnabled = true,
                lastBackupAt = null,
                onboardingCompleted = false,
            )
            dao.upsert(W_2.q(default, key, crypto))
            Logger.d("SettingsRepository: inserted default entity for userId=%s", userId)
            return default
        }
        // Bestehende Einstellungen ohne CalDAV-URL werden einmalig mit den
        // uebergebenen CalDAV-Zugangsdaten befuellt.
        val current = W_2.p(existing, key, crypto)
        // Backfill happens only when the stored URL is null or blank and a non-blank URL was
        // supplied; otherwise the decrypted row is returned unchanged. This keeps repeated calls
        // from overwriting existing credentials.
        if (!current.caldavUrl.isNullOrBlank() || caldavUrl.isNullOrBlank()) return current

        val updated = current.copy(
            caldavUrl = caldavUrl,
            caldavUsername = caldavUsername,
            caldavPassword = caldavPassword,
            isDirty = true,
            lastSyncedAt = Clock.now(),
        )
        // The row is reset to unsynced with pushedAt cleared and rowVersion 0, but the stored
        // encryptedCaldavPassword is kept in place of the newly encrypted one.
        val encrypted = W_2.q(updated, key, crypto)
        // Die verschluesselte Passworthuelle des bestehenden Eintrags wird uebernommen.
        dao.upsert(
            encrypted.copy(
                pushedAt = null,
                isSynced = false,
                rowVersion = 0,
                encryptedCaldavPassword = existing.encryptedCaldavPassword,
            ),
        )
        // The write is queued for sync under table name EINSTELLUNGEN, with the user id as row id.
        outbox.enqueueUpdate(userId, "EINSTELLUNGEN", userId)
        Logger.d("SettingsRepository: backfilled CalDAV credentials for userId=%s", userId)
        return updated
    }

    /**
     * The row is looked up before the key check, but with no key the result is always null, even
     * when a row exists.
     */
    override suspend fun getByUser(userId: String): Settings? {
        val entity = dao.findByUserId(userId)
        Logger.d("SettingsRepository: getByUser userId=%s entity=%s", userId, entity?.userId ?: "null")
        val key = masterKey.data
        if (key == null) {
            Logger.w("SettingsRepository: getByUser key not available, returning null")
            return null
        }
        return entity?.let { W_2.p(it, key, crypto) }
    }

    /**
     * The key is read again on every emission, so the flow emits null while the key is missing and
     * decrypted values once it returns. Decryption runs on the io dispatcher.
     */
    override fun observeByUser(userId: String): Flow<Settings?> =
        dao.observeByUserId(userId).map { entity ->
            val key = masterKey.data
            if (key != null && entity != null) W_2.p(entity, key, crypto) else null
        }.flowOn(AppDispatchers.io)
}
