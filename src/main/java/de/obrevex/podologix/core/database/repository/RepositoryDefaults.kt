package de.obrevex.podologix.core.database.repository

import datetime.Clock
import dispatchers.AppDispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.internal.p
import kotlinx.serialization.json.internal.q
import logging.Logger2
import app.model.Settings2

/**
 * Default-argument variants of the [ChangeListener] operations.
 */
abstract class RepositoryDefaults {

    suspend fun ChangeListener.ensureDefault(userId: String, caldavUrl: String? = null) =
        ensureDefault(userId, caldavUrl, null, null)

    /**
     * Encrypts and stores the settings unless they match the stored content (and [force] is false),
     * then enqueues them for sync. Returns whether anything was saved.
     */
    suspend fun ChangeListener.save(settings: Settings2, force: Boolean = false): Boolean {
        // The cast requires this listener to be a SettingsRepositoryImpl; any other implementation
        // throws ClassCastException.
        val repository = this as SettingsRepositoryImpl
        return withContext(AppDispatchers.io) {
            Logger2.d(
                "SettingsRepository: saving userId=%s color=%s caldavUrl=%s reminders enabled=%s minutes=%d isDirty=%s force=%s",
                settings.userId,
                settings.color,
                settings.caldavUrl ?: "null",
                settings.remindersEnabled,
                settings.reminderMinutes,
                settings.isDirty,
                force,
            )
            val masterKey = repository.masterKey.data ?: error("Master key not available")
            val existing = repository.einstellungenDao.findByUserId(settings.userId)
            // The content comparison runs only when a stored row exists and force is false. A
            // first save or a forced save always writes and enqueues.
            if (!force && existing != null) {
                val current = existing.p(masterKey, repository.crypto)
                val same = repository.hasSameContent(current, settings)
                Logger2.d(
                    "SettingsRepository: compare existing reminders=%d new=%d same=%s",
                    current.reminderMinutes,
                    settings.reminderMinutes,
                    same,
                )
                if (same) {
                    Logger2.d("SettingsRepository: no content change for userId=%s, skipping save", settings.userId)
                    // Returning false here skips both the insert and the outbox entry.
                    return@withContext false
                }
            }
            val now = Clock.now()
            // The settings are stamped dirty and given a new modification time before encryption.
            // The sync fields are then reset so the row counts as unsynced.
            val entity = settings.copy(lastModified = now, isDirty = true)
                .q(masterKey, repository.crypto)
                .copy(lastSyncedAt = null, isSynced = false, syncVersion = 0L, remoteId = existing?.remoteId)
            repository.einstellungenDao.insert(entity)
            Logger2.d(
                "SettingsRepository: inserted entity for userId=%s reminders enabled=%s minutes=%d",
                entity.userId,
                entity.remindersEnabled,
                entity.reminderMinutes,
            )
            // The user id serves as both owner and record id, since there is one settings record
            // per user.
            repository.outboxWriter.enqueueUpdate(settings.userId, "EINSTELLUNGEN", settings.userId)
            Logger2.d("SettingsRepository: enqueued upsert for userId=%s", settings.userId)
            true
        }
    }

}
