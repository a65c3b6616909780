/*
 * Registers a settings destination that shares the main settings view model and leaves through
 * navigateBack when the screen calls onProceed.
 */
package de.obrevex.podologix.features.settings.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import de.obrevex.podologix.features.settings.ui.SettingsViewModel

fun NavGraphBuilder.settingsViewModelRoute(navController: NavHostController) =
    composable(route = SETTINGS_VISIBLE_ROUTE) { backStackEntry ->
        // The view model is scoped to the settings entry, not to this destination
        val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(SettingsRoute) }
        // The view model is resolved from the SettingsRoute entry, so this screen shares its
        // instance with the main and CalDAV settings screens.
        val viewModel = hiltViewModel<SettingsViewModel>(parentEntry)
        val handleEndRedirect = remember(navController) { { navController.navigateBack() } }

        SettingsViewModelScreen(viewModel = viewModel, onProceed = handleEndRedirect)
    }
