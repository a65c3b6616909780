/*
 * Registers the main settings destination. Sync status, reminders, devices and two-factor setup
 * open string routes inside this nav graph, while logout, recreate and back are passed in by the
 * caller so that the host decides what they do.
 */
package de.obrevex.podologix.features.settings.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

fun NavGraphBuilder.settingsRoute(navController: NavHostController, onNavigateBack: () -> Unit, onLogout: () -> Unit, onRecreate: () -> Unit) =
    composable(route = SettingsRoute) {
        // Each navigation lambda is remembered per navController, so SettingsScreen receives
        // stable callbacks across recompositions; the explicit () -> Unit type keeps navigate's
        // return value out of the lambda type.
        val onOpenSyncStatus: () -> Unit = remember(navController) { { navController.navigate("sync_status") } }
        val onOpenReminders: () -> Unit = remember(navController) { { navController.navigate("settings_reminders_caldav") } }
        val onOpenDevices: () -> Unit = remember(navController) { { navController.navigate("settings_license_devices") } }
        val onOpenTwoFactor: () -> Unit = remember(navController) { { navController.navigate("settings_two_factor_setup") } }

        SettingsScreen(
            onLogout = onLogout,
            onRecreate = onRecreate,
            onOpenSyncStatus = onOpenSyncStatus,
            onOpenReminders = onOpenReminders,
            onOpenDevices = onOpenDevices,
            onOpenTwoFactor = onOpenTwoFactor,
            onNavigateBack = onNavigateBack,
        )
    }
