/*
 * Registers the CalDAV settings destination, which reuses the SettingsViewModel of the main
 * settings entry instead of creating its own. Closing goes back through navigateBack, and the
 * review action opens the "caldav/review" route.
 */
package de.obrevex.podologix.features.settings.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import de.obrevex.podologix.features.settings.ui.SettingsViewModel

fun NavGraphBuilder.settingsCaldavRoute(navController: NavHostController) =
    composable(route = SETTINGS_CALDAV_ROUTE) { backStackEntry ->
        // The view model is scoped to the settings entry, not to this destination
        val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(SettingsRoute) }
        // Because the view model is resolved from the SettingsRoute entry, this screen edits the
        // same instance as the main settings screen; getBackStackEntry throws if that entry is not
        // on the back stack.
        val settingsVm = hiltViewModel<SettingsViewModel>(parentEntry)
        val onClose = remember(navController) { { navController.navigateBack() } }
        val onOpenReview = remember(navController) { { navController.navigate("caldav/review") } }

        CaldavSettingsScreen(
            onClose = onClose,
            onOpenReview = onOpenReview,
            settingsVm = settingsVm
        )
    }
