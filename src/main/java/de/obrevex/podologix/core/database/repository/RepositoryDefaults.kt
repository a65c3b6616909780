/*
 * Supplies default arguments for SettingsRepository operations as extension functions.
 * ensureDefault forwards to the full overload with null for its last two arguments. save casts the
 * receiver to SettingsRepositoryImpl and uses its master key, DAO, crypto and outbox. On the IO
 * dispatcher it decrypts any stored settings to compare them, then writes a new encrypted entity
 * and enqueues a sync update. The master key must be cached before save is called, or it fails.
 */
package de.obrevex.podologix.core.database.repository

import datetime.Clock
import dispatchers.AppDispatchers
import kotlinx.coroutines.withContext
import app.entity.mapping.EinstellungenEntityMapper
import logging.Logger2
import de.obrevex.podologix.core.common.model.Einstellungen

/**
 * Default-argument variants of the [SettingsRepository] operations.
 */
abstract class RepositoryDefaults {

    /**
     * Only caldavUrl is exposed here; the two remaining parameters of the full overload are always
     * passed as null.
     */
    suspend fun SettingsRepository.ensureDefault(userId: String, caldavUrl: String? = null) =
        ensureDefault(userId, caldavUrl, null, null)

    /**
     * Encrypts and stores the settings unless they match the stored content (and [force] is false),
     * then enqueues them for sync. Returns whether anything was saved.
     */
    suspend fun SettingsRepository.save(settings: Einstellungen, force: Boolean = false): Boolean {
        // Any other SettingsRepository implementation makes this cast throw, because the body
        // needs the concrete DAO, crypto and outbox.
        val repository = this as SettingsRepositoryImpl
        return withContext(AppDispatchers.io) {
            Logger2.d(
                "SettingsRepository: saving userId=%s color=%s caldavUrl=%s reminders enabled=%s minutes=%d isDirty=%s force=%s",
                settings.userId,
                settings.primaryColorHex,
                settings.caldavUrl ?: "null",
                settings.appointmentRemindersEnabled,
                settings.appointmentReminderMinutesBefore,
                settings.isDirty,
                force,
            )
            // Missing key aborts before any read or write, so nothing is stored or enqueued.
            val masterKey = repository.masterKey.data ?: error("Master key not available")
            val existing = repository.dao.findByUserId(settings.userId)
            // With force true or no stored row, the comparison is skipped and the write always
            // happens.
            if (!force && existing != null) {
                val current = EinstellungenEntityMapper.toDomain(existing, masterKey, repository.crypto)
                val same = repository.hasSameContent(current, settings)
                Logger2.d(
                    "SettingsRepository: compare existing reminders=%d new=%d same=%s",
                    current.appointmentReminderMinutesBefore,
                    settings.appointmentReminderMinutesBefore,
                    same,
                )
                if (same) {
                    Logger2.d("SettingsRepository: no content change for userId=%s, skipping save", settings.userId)
                    // Leaves only the withContext block, so save returns false without an insert
                    // or an outbox entry.
                    return@withContext false
                }
            }
            val now = Clock.now()
            // Marks the settings dirty with the current time, and resets lastSyncedAt to null and
            // serverVersion to 0 on the stored entity.
            val entity = EinstellungenEntityMapper.toEntity(settings.copy(lastModified = now, isDirty = true), masterKey, repository.crypto)
                .copy(lastSyncedAt = null, serverVersion = 0L)
            repository.dao.insert(entity)
            Logger2.d(
                "SettingsRepository: inserted entity for userId=%s reminders enabled=%s minutes=%d",
                entity.userId,
                entity.appointmentRemindersEnabled,
                entity.appointmentReminderMinutesBefore,
            )
            // The user id is passed as both owner and entity id, matching the one-row-per-user
            // lookup by findByUserId.
            repository.outbox.enqueueUpdate(settings.userId, "EINSTELLUNGEN", settings.userId)
            Logger2.d("SettingsRepository: enqueued upsert for userId=%s", settings.userId)
            true
        }
    }

}
