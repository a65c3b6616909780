/*
 * Exposes the home destination body as a plain function of (AnimatedContentScope,
 * NavBackStackEntry, Composer, Int), so it can be passed where a destination content lambda of
 * that shape is expected. invoke wraps the private composable below and runs it with the given
 * composer. That composable builds one navigate callback per route and passes them all to x. The
 * companion repeats the same eight route strings as static helpers, so a route changed in one
 * place must also be changed in the other.
 */
package de.obrevex.podologix.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.github.skydoves.colorpicker.compose.x

// Home destination content; each callback navigates to its route.
class AppNavGraphContent(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The qualified name picks the private composable, not this class's constructor.
        val content: @Composable () -> Unit = {
            de.obrevex.podologix.app.AppNavGraphContent(
                scope = scope,
                backStackEntry = backStackEntry,
                navController = navController,
            )
        }
        // The cast lets the composable lambda be called directly with the composer from invoke.
        // The changed mask passed is 0, not the incoming changed value.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The home's navigation steps, as `NavigationAction` 4 to 11 name them (the routes of f.kt kind 5). */
    companion object {
        /**
         * Each helper navigates by a fixed route string; for example, navigateToNewCustomer(nc)
         * navigates nc to "customers/new".
         */
        @JvmStatic fun navigateToCustomers(navController: NavHostController) = navController.navigate("customers")
        @JvmStatic fun navigateToNewCustomer(navController: NavHostController) = navController.navigate("customers/new")
        @JvmStatic fun navigateToAppointments(navController: NavHostController) = navController.navigate("appointments")
        @JvmStatic fun navigateToNewAppointment(navController: NavHostController) = navController.navigate("appointments/new")
        @JvmStatic fun navigateToStatistics(navController: NavHostController) = navController.navigate("statistics")
        @JvmStatic fun navigateToDocumentTemplates(navController: NavHostController) = navController.navigate("dokumente/vorlagen")
        @JvmStatic fun navigateToSettings(navController: NavHostController) = navController.navigate("settings")
        @JvmStatic fun navigateToAppointmentReview(navController: NavHostController) = navController.navigate("appointments/review")
    }
}

@Composable
private fun AppNavGraphContent(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
) {
    // Each lambda captures navController and navigates only when it is called, so building them on
    // recomposition triggers no navigation.
    val onNavigateToCustomers = { navController.navigate("customers") }
    val onNavigateToNewCustomer = { navController.navigate("customers/new") }
    val onNavigateToAppointments = { navController.navigate("appointments") }
    val onNavigateToNewAppointment = { navController.navigate("appointments/new") }
    val onNavigateToStatistics = { navController.navigate("statistics") }
    val onNavigateToDocumentTemplates = { navController.navigate("dokumente/vorlagen") }
    val onNavigateToSettings = { navController.navigate("settings") }
    val onNavigateToAppointmentReview = { navController.navigate("appointments/review") }
    // x takes its arguments by position. The review callback goes seventh and settings eighth, the
    // reverse of their declaration order above, and the ninth argument is null.
    x(
        onNavigateToCustomers,
        onNavigateToNewCustomer,
        onNavigateToAppointments,
        onNavigateToNewAppointment,
        onNavigateToStatistics,
        onNavigateToDocumentTemplates,
        onNavigateToAppointmentReview,
        onNavigateToSettings,
        null,
    )
}
