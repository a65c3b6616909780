/*
 * Renders the main settings page as the body of a navigation destination and wires up its four
 * entry callbacks. Each callback is a PdfRouteDispatcher built for the shared NavHostController
 * and remembered per controller, so SettingsScreen gets the same lambda instances on every
 * recomposition. The logout, recreate and back callbacks pass through from the constructor
 * unchanged. The companion's helpers push the four sub-routes. The reminders and devices pages
 * look up this `settings` entry on the back stack to share its view model.
 */
package de.obrevex.podologix.features.settings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.pdf.navigation.PdfRouteDispatcher
import de.obrevex.podologix.features.settings.ui.SettingsScreen

/**
 * The `settings` destination (settingsRoute's body): the settings page; its entries open `sync_status`,
 * `settings_reminders_caldav`, `settings_license_devices` and `settings_two_factor_setup`, and [onNavigateBack]
 * leaves it.
 */
class SettingsRouteContent(
    private val onLogout: () -> Unit,
    private val onRecreate: () -> Unit,
    private val navController: NavHostController,
    private val onNavigateBack: () -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The content is rebuilt on every invoke call. The remember calls keep the callbacks
        // stable inside it for as long as navController stays the same.
        val content: @Composable () -> Unit = {
            // These routes are plain strings and must match the destinations registered in the graph.
            val onOpenSyncStatus: () -> Unit = remember(navController) { PdfRouteDispatcher(navController, 4) as () -> Unit }
            val onOpenReminders: () -> Unit = remember(navController) { PdfRouteDispatcher(navController, 5) as () -> Unit }
            val onOpenDevices: () -> Unit = remember(navController) { PdfRouteDispatcher(navController, 6) as () -> Unit }
            val onOpenTwoFactor: () -> Unit = remember(navController) { PdfRouteDispatcher(navController, 7) as () -> Unit }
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
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /* The entries' steps (R8's PdfRouteDispatcher 4-7). */
        @JvmStatic fun navigateToSyncStatus(navController: NavHostController): Any = navController.navigate("sync_status")
        @JvmStatic fun navigateToCaldavReminders(navController: NavHostController): Any = navController.navigate("settings_reminders_caldav")
        /**
         * Each helper pushes its page on top of `settings`, which stays on the back stack below
         * it. The devices and reminders pages depend on that, because their
         * getBackStackEntry("settings") lookup throws without it.
         */
        @JvmStatic fun navigateToLicenseDevices(navController: NavHostController): Any = navController.navigate("settings_license_devices")
        @JvmStatic fun navigateToTwoFactorSetup(navController: NavHostController): Any = navController.navigate("settings_two_factor_setup")
    }
}
