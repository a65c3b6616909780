package de.obrevex.podologix.features.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.github.skydoves.colorpicker.compose.x_2
import navigation.NavigationHelpers

/**
 * Screen content that offers going on to the backup key screen or going back.
 */
class AuthStartScreen(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Remembered lambdas stay the same across recompositions while navController is unchanged.
        x_2.w(
            remember(navController) { { navigateToBackupKey(navController) } },
            remember(navController) { { navigateBack(navController) } },
            null
        )
    }
    companion object {
        private fun navigateToBackupKey(navController: NavHostController) {
            navController.navigate("backup_key")
        }
        private fun navigateBack(navController: NavHostController) {
            // Going back is left to the shared helper so this screen keeps the same back behaviour
            // as the others.
            NavigationHelpers.navigateBack(navController)
        }
    }
}
