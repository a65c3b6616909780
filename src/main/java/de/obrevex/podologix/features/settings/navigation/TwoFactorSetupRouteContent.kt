/*
 * Renders the two-factor setup page as the body of a navigation destination. SettingsBackScreen
 * gets two exit callbacks, endSystem and endHostException, and each is a separately remembered
 * PdfRouteDispatcher for the shared controller. The companion's single navigateBack helper
 * delegates to NavigationHelpers. The page reads no view model from the back stack.
 */
package de.obrevex.podologix.features.settings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.pdf.navigation.PdfRouteDispatcher
import de.obrevex.podologix.features.settings.ui.SettingsBackScreen
import navigation.NavigationHelpers

/** The `settings_two_factor_setup` destination (settingsBackRoute's body): both exits of the setup go back. */
class TwoFactorSetupRouteContent(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Each callback is remembered per navController, so the two callbacks stay distinct but
        // keep the same instances across recompositions.
        val content: @Composable () -> Unit = {
            val handleEndSystem = remember(navController) { PdfRouteDispatcher(navController, 8) as () -> Unit }
            val handleEndHostException = remember(navController) { PdfRouteDispatcher(navController, 9) as () -> Unit }
            SettingsBackScreen(endSystem = handleEndSystem, endHostException = handleEndHostException)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /** Both exits (R8's [PdfRouteDispatcher] 8/9). */
        @JvmStatic fun navigateBack(navController: NavHostController): Any = NavigationHelpers.navigateBack(navController)
    }
}
