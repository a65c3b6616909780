/*
 * Renders the sync status page as the body of a navigation destination. It hands
 * SettingsSimpleBackScreen a single back callback, a PdfRouteDispatcher remembered per controller.
 * Unlike the licence and reminders pages, it needs no view model and does not depend on `settings`
 * being on the back stack. The companion's navigateBack delegates to NavigationHelpers.
 */
package de.obrevex.podologix.features.settings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.pdf.navigation.PdfRouteDispatcher
import de.obrevex.podologix.features.settings.ui.SettingsSimpleBackScreen
import navigation.NavigationHelpers

/** The `sync_status` destination (settingsSimpleBackRoute's body): the sync status page, whose only exit goes back one step. */
class SyncStatusRouteContent(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The callback is remembered per navController, so the screen receives the same instance
        // on each recomposition and a new one only when the controller changes.
        val content: @Composable () -> Unit = {
            val onPopBackStack = remember(navController) { PdfRouteDispatcher(navController, 10) as () -> Unit }
            SettingsSimpleBackScreen(onPopBackStack = onPopBackStack)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /** The page's exit (R8's [PdfRouteDispatcher] 10). */
        @JvmStatic fun navigateBack(navController: NavHostController): Any = NavigationHelpers.navigateBack(navController)
    }
}
