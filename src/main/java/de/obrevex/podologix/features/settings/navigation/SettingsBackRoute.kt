/*
 * Registers the settings back destination, where both exit callbacks of SettingsBackScreen pop
 * back through navigateBack.
 */
package de.obrevex.podologix.features.settings.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

fun NavGraphBuilder.settingsBackRoute(navController: NavHostController) =
    composable(route = SETTINGS_BACK_ROUTE) {
        // Keying remember on navController keeps each lambda's identity across recompositions, and
        // creates a new one only if the controller changes.
        val handleEndSystem = remember(navController) { { navController.navigateBack() } }
        val handleEndHostException = remember(navController) { { navController.navigateBack() } }

        SettingsBackScreen(
            endSystem = handleEndSystem,
            endHostException = handleEndHostException,
        )
    }
