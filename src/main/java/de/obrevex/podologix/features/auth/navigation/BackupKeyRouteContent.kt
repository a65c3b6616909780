/*
 * Provides the backup_key route as a navigation content function. Each composition reads the
 * stored backup key. With a key, it shows BackupKeyScreen, whose confirmation stores a hash of the
 * key under a user-specific entry and then completes authentication. Without one, authentication
 * completes at once. LoginRouteContent compares that same entry with the current key's hash to
 * decide whether to send the user here.
 */
package de.obrevex.podologix.features.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import de.obrevex.podologix.features.auth.ui.BackupKeyScreen
import de.obrevex.podologix.features.auth.data.AuthService
import security.Hashing

class BackupKeyRouteContent(
    private val authService: AuthService,
    private val onAuthenticated: () -> Unit
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The key is read again on every composition. The else branch's LaunchedEffect(Unit) calls
        // onAuthenticated once when that branch enters composition, not on each recomposition.
        val content: @Composable () -> Unit = {
        // Without a stored key there is nothing to show or confirm, so authentication completes at
        // once.
        val backupKey = authService.secureStorage.getString("backup_key")
        if (!backupKey.isNullOrBlank()) {
            // A missing arguments bundle or a missing "recovery" flag both mean normal mode, not
            // recovery.
            val isRecovery = backStackEntry.arguments?.getBoolean("recovery") ?: false
            // Keyed on both dependencies, so BackupKeyScreen gets the same callback until either
            // changes. The key shown is the one read in this composition.
            BackupKeyScreen(backupKey, remember(authService, onAuthenticated) { { confirmBackupKey(authService, onAuthenticated) } }, isRecovery)
        } else LaunchedEffect(Unit) { onAuthenticated() }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
    companion object {
        // Remembers the hash of the backup key as confirmed for the current user.
        fun confirmBackupKey(authService: AuthService, onAuthenticated: () -> Unit) {
            // The user id and key are read when the button is pressed, not at composition, so the
            // hash goes under whoever is signed in at that moment.
            val userId = authService.userId
            val backupKey = authService.secureStorage.getString("backup_key")
            // The hash is only written when both user id and key exist; onAuthenticated still runs
            // either way, so a later entry check may send the user back here.
            if (!userId.isNullOrBlank() && !backupKey.isNullOrBlank()) {
                // The key is scoped to the user id, so confirmation by one user does not carry
                // over to another.
                authService.secureStorage.putString("backup_key_confirmed_$userId", Hashing.hash(backupKey))
            }
            onAuthenticated()
        }
    }
}
