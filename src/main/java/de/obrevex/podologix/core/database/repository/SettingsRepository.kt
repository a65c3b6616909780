/*
 * Declares how a user's settings are created with defaults, read once or as a flow, and saved. As
 * a ChangeListener, it also receives change notifications.
 */
package de.obrevex.podologix.core.database.repository

import de.obrevex.podologix.core.common.model.Einstellungen
import kotlinx.coroutines.flow.Flow

/** The signed-in user's settings row, decrypted with the master key ([SettingsRepositoryImpl]). */
interface SettingsRepository : ChangeListener {
    /**
     * The CalDAV address, user name and password are optional and default to null. The result is
     * nullable.
     */
    suspend fun ensureDefault(
        userId: String, caldavUrl: String? = null, caldavUsername: String? = null, caldavPassword: String? = null,
    ): Einstellungen?

    suspend fun getByUser(userId: String): Einstellungen?

    fun observeByUser(userId: String): Flow<Einstellungen?>

    /** Encrypts and stores [settings] unless unchanged (and not [force]), queueing them for sync; true when stored. */
    suspend fun saveAndMaybeSync(settings: Einstellungen, force: Boolean): Boolean
}
