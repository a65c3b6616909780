/*
 * Supplies the login route's screen content and its three exits: register, recovery, or onward
 * past the backup-key check. When LoginScreen reports authentication, confirmBackupKeyAndContinue
 * chooses between onAuthenticated and the backup_key route. It compares the hash stored under the
 * user-specific entry with the hash of the current stored key. A service that already reports the
 * key as confirmed skips the check. The entry it reads is the one BackupKeyRouteContent writes.
 */
package de.obrevex.podologix.features.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.features.auth.ui.LoginScreen
import security.Hashing

/**
 * Screen content passed to navigation as a composable; it takes the auth service, the completion
 * callback and the controller for its three routes.
 */
class LoginRouteContent(
    private val authService: AuthService,
    private val onAuthenticated: () -> Unit,
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
        // The lambdas are remembered so that recomposition hands LoginScreen the same instances while
        // their inputs stay the same.
        LoginScreen(
            remember(authService, onAuthenticated, navController) { { confirmBackupKeyAndContinue(authService, onAuthenticated, navController) } },
            remember(navController) { { navigateToRegister(navController) } },
            remember(navController) { { navigateToRecovery(navController) } },
        )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
    companion object {
        /**
         * Each navigate pushes the named route onto the back stack, so going back returns to
         * login.
         */
        fun navigateToRegister(navController: NavHostController) {
            navController.navigate("register")
        }
        fun navigateToRecovery(navController: NavHostController) {
            navController.navigate("recovery")
        }
        // Continues only when the stored backup key has been confirmed for the current user,
        // otherwise the backup key screen is shown first.
        fun confirmBackupKeyAndContinue(authService: AuthService, onAuthenticated: () -> Unit, navController: NavHostController) {
            // The cast throws ClassCastException for any AuthService that is not a
            // AuthService.
            val service = authService as AuthService
            // A confirmed flag on the service skips storage reads; otherwise the confirmation must
            // be proven from stored values.
            val confirmed = if (!service.backupKeyConfirmed) {
                val userId = service.userId
                val backupKey = service.secureStorage.getString("backup_key")
                // With no user id or no stored key there is nothing to compare, so the key counts
                // as unconfirmed.
                if (!userId.isNullOrBlank() && !backupKey.isNullOrBlank()) {
                    // Confirmation only holds if the stored hash matches the current key; a
                    // replaced key or another user's entry fails the check.
                    service.secureStorage.getString("backup_key_confirmed_$userId") == Hashing.hash(backupKey)
                } else {
                    false
                }
            } else {
                true
            }
            // Example: user id set, key stored and the entry holding that key's hash leads to
            // onAuthenticated. If the entry is missing, the user goes to the backup key route,
            // where confirming writes that entry.
            if (confirmed) {
                onAuthenticated()
            } else {
                // Pushes backup_key without the recovery query, so the screen reads recovery as
                // false and runs in normal mode.
                navController.navigate("backup_key")
            }
        }
    }
}
