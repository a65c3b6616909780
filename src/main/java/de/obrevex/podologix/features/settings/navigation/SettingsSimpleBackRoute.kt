/*
 * Registers a destination whose only action, popping the back stack, is routed through
 * navigateBack and remembered per navController.
 */
package de.obrevex.podologix.features.settings.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

fun NavGraphBuilder.settingsSimpleBackRoute(navController: NavHostController) =
    composable(route = SETTINGS_SIMPLE_BACK_ROUTE) {
        val onPopBackStack = remember(navController) { { navController.navigateBack() } }

        SettingsSimpleBackScreen(onPopBackStack = onPopBackStack)
    }
