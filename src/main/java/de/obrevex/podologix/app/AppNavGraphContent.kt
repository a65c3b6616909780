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

    /**
     * The returned object keeps only the controller; scope and back stack entry are passed in on
     * each call.
     */
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            de.obrevex.podologix.app.AppNavGraphContent(
                scope = scope,
                backStackEntry = backStackEntry,
                navController = navController,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun AppNavGraphContent(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
) {
    // Each lambda is created on every recomposition, and each call pushes a new back stack entry,
    // so repeated taps stack duplicate screens.
    val onNavigateToCustomers = { navController.navigate("customers") }
    val onNavigateToNewCustomer = { navController.navigate("customers/new") }
    val onNavigateToAppointments = { navController.navigate("appointments") }
    val onNavigateToNewAppointment = { navController.navigate("appointments/new") }
    val onNavigateToStatistics = { navController.navigate("statistics") }
    val onNavigateToDocumentTemplates = { navController.navigate("dokumente/vorlagen") }
    val onNavigateToSettings = { navController.navigate("settings") }
    val onNavigateToAppointmentReview = { navController.navigate("appointments/review") }
    // The argument order is positional: the review callback comes before settings here, so
    // swapping two lambdas of the same type still compiles but wires the wrong button.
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
