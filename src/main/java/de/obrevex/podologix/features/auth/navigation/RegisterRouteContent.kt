/*
 * Shows the sign-up screen for the register route. A finished registration opens the backup_key
 * route without the recovery flag, so that screen runs in normal mode. Back goes through the
 * shared helper. The backup key route then reads the stored key and either shows it for
 * confirmation or completes authentication at once.
 */
package de.obrevex.podologix.features.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.auth.ui.RegisterScreen
import navigation.NavigationHelpers

/**
 * Screen content that offers going on to the backup key screen or going back.
 */
class RegisterRouteContent(
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
        // Remembered lambdas stay the same across recompositions while navController is unchanged.
        RegisterScreen(
            remember(navController) { { navigateToBackupKey(navController) } },
            remember(navController) { { navigateBack(navController) } },
        )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
    companion object {
        /**
         * Pushes backup_key onto the back stack on top of register, so back from the key screen
         * lands on sign-up again.
         */
        fun navigateToBackupKey(navController: NavHostController) {
            navController.navigate("backup_key")
        }
        fun navigateBack(navController: NavHostController) {
            // Going back is left to the shared helper so this screen keeps the same back behaviour
            // as the others.
            NavigationHelpers.navigateBack(navController)
        }
    }
}
