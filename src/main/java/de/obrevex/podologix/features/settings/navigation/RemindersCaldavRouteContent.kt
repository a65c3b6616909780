package de.obrevex.podologix.features.settings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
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
        val content: @Composable () -> Unit = {
            val parentEntry = remember(backStackEntry) { navController.getBackStackEntry("settings") }
            val settingsVm = hiltViewModel<SettingsViewModel>(parentEntry)
            val onClose = remember(navController) { { NavigationHelpers.navigateBack(navController) } }
            val onOpenReview = remember(navController) { { navController.navigate("caldav/review") } }
            CaldavSettingsScreen(onClose = onClose, onOpenReview = onOpenReview, settingsVm = settingsVm)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
