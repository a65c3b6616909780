package de.obrevex.podologix.features.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.A0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.github.skydoves.colorpicker.compose.x_2
import navigation.NavigationHelpers

/**
 * Screen content for picking recovery with the backup key or going back.
 */
class AuthChoiceScreen(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        x_2.c(
            remember(navController) { { navigateToBackupKeyRecovery(navController) } },
            remember(navController) { { navigateBack(navController) } },
            null
        )
    }
    companion object {
        private fun navigateToBackupKeyRecovery(navController: NavHostController) {
            // The query flag makes the backup key screen read "recovery" as true.
            navController.navigate("backup_key?recovery=true") {
                // The options in the builder are applied to this navigation only; the plain back
                // action is left to the shared helper.
                a(A0_2.INSTANCE)
            }
        }
        private fun navigateBack(navController: NavHostController) {
            NavigationHelpers.navigateBack(navController)
        }
    }
}
