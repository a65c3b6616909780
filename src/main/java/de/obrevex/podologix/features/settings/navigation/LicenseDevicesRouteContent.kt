/*
 * Renders the licence and devices page as the body of a navigation destination. The class is a
 * function object that takes the animated scope, the back stack entry, a composer and a changed
 * value, so a navigation graph can register it directly. It takes its SettingsViewModel from the
 * `settings` entry, so this page shares that entry's view model. Its exit callback is a remembered
 * PdfRouteDispatcher. The companion's navigateBack delegates to NavigationHelpers and returns the
 * result as Any.
 */
package de.obrevex.podologix.features.settings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.pdf.navigation.PdfRouteDispatcher
import de.obrevex.podologix.features.settings.ui.SettingsViewModel
import de.obrevex.podologix.features.settings.ui.SettingsViewModelScreen
import navigation.NavigationHelpers

/**
 * The `settings_license_devices` destination (settingsViewModelRoute's body): the licence and devices page on the view
 * model of the `settings` entry, which must be on the back stack; leaving it goes back one step.
 */
class LicenseDevicesRouteContent(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // getBackStackEntry throws IllegalArgumentException when no `settings` entry is on the
        // back stack. Remembering the result per backStackEntry runs the lookup once rather than
        // on every recomposition.
        val content: @Composable () -> Unit = {
            val parentEntry = remember(backStackEntry) { navController.getBackStackEntry("settings") }
            val viewModel = hiltViewModel<SettingsViewModel>(parentEntry)
            val onProceed = remember(navController) { PdfRouteDispatcher(navController, 11) as () -> Unit }
            SettingsViewModelScreen(viewModel = viewModel, onProceed = onProceed)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /** The page's exit (R8's [PdfRouteDispatcher] 11). */
        @JvmStatic fun navigateBack(navController: NavHostController): Any = NavigationHelpers.navigateBack(navController)
    }
}
