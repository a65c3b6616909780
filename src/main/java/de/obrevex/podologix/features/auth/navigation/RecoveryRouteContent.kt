/*
 * Shows the account recovery screen for the recovery route and wires its two exits. A successful
 * recovery opens the backup key route flagged as recovery, and back goes through the shared
 * navigation helper. Both lambdas are remembered on navController, so recomposition passes
 * AccountRecoveryScreen the same instances.
 */
package de.obrevex.podologix.features.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.auth.ui.AccountRecoveryScreen
import navigation.NavigationHelpers

/**
 * Screen content for picking recovery with the backup key or going back.
 */
class RecoveryRouteContent(
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
        AccountRecoveryScreen(
            remember(navController) { { navigateToBackupKeyRecovery(navController) } },
            remember(navController) { { navigateBack(navController) } },
        )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
    companion object {
        /**
         * AccountRecoveryScreen calls this as its onRecovered, so it runs only after the recovery
         * step reports success.
         */
        fun navigateToBackupKeyRecovery(navController: NavHostController) {
            // The query flag makes the backup key screen read "recovery" as true.
            navController.navigate("backup_key?recovery=true")
        }
        fun navigateBack(navController: NavHostController) {
            NavigationHelpers.navigateBack(navController)
        }
    }
}
