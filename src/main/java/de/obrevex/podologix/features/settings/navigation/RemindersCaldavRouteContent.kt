/*
 * Renders the reminders and CalDAV page as the body of a navigation destination. It takes the
 * SettingsViewModel from the `settings` back stack entry and hands CaldavSettingsScreen two
 * callbacks, one to close and one to open the review, each a PdfRouteDispatcher remembered per
 * controller. The companion holds static helpers that go back one step or push `caldav/review`.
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
import de.obrevex.podologix.features.settings.ui.CaldavSettingsScreen
import de.obrevex.podologix.features.settings.ui.SettingsViewModel
import navigation.NavigationHelpers

/**
 * The `settings_reminders_caldav` destination (settingsCaldavRoute's body): the reminders and CalDAV page on the
 * view model of the `settings` entry, which must be on the back stack; its review entry opens `caldav/review`.
 */
class RemindersCaldavRouteContent(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // getBackStackEntry throws when `settings` is not on the back stack, so this page works
        // only when opened on top of it. Both callbacks keep the same instance across
        // recompositions.
        val content: @Composable () -> Unit = {
            val parentEntry = remember(backStackEntry) { navController.getBackStackEntry("settings") }
            val settingsVm = hiltViewModel<SettingsViewModel>(parentEntry)
            val onClose = remember(navController) { PdfRouteDispatcher(navController, 12) as () -> Unit }
            val onOpenReview = remember(navController) { PdfRouteDispatcher(navController, 13) as () -> Unit }
            CaldavSettingsScreen(onClose = onClose, onOpenReview = onOpenReview, settingsVm = settingsVm)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /** The page's close and its review entry (R8's [PdfRouteDispatcher] 12/13). */
        @JvmStatic fun navigateBack(navController: NavHostController): Any = NavigationHelpers.navigateBack(navController)
        /**
         * NavController.navigate throws IllegalArgumentException when no destination in the graph
         * matches `caldav/review`. Each call pushes a new entry onto the back stack.
         */
        @JvmStatic fun navigateToCaldavReview(navController: NavHostController): Any = navController.navigate("caldav/review")
    }
}
