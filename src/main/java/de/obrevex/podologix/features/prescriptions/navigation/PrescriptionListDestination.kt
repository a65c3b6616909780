/*
 * Builds the content for the prescription list route and the navigation steps around it. The
 * customer id is read from the back stack entry and handed both to the list screen and to the
 * CustomerNavigationLambda (code 7) used for new entries. Edits navigate by the entry's verordnung
 * id. The object exposes the same edit and new-entry routes as plain calls.
 */
package de.obrevex.podologix.features.prescriptions.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.pdf.navigation.PdfRouteDispatcher
import de.obrevex.podologix.features.customers.navigation.CustomerNavigationLambda
import de.obrevex.podologix.features.prescriptions.ui.list.showPrescriptionListScreen
import navigation.popBackStack

fun PrescriptionListDestination(
    navController: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val customerId = backStackEntry.arguments?.getString("customerId") ?: ""

    showPrescriptionListScreen(
        customerId = customerId,
        onNavigateBack = PdfRouteDispatcher(navController as NavHostController, 1) as () -> Unit,
        onNewEntry = CustomerNavigationLambda(navController, customerId, 7) as () -> Unit,
        onEditEntry = { entry -> navController.navigate("prescriptions/${entry.verordnung.id}/edit") }
    )
}

/** The list's edit step, as `app.RouteNavigator` 7 names it. */
object PrescriptionListDestination {
    fun navigateToEdit(navController: NavController, prescriptionId: String) = navController.navigate("prescriptions/$prescriptionId/edit")

    /** The list's new-entry step (R8's `CustomerNavigationLambda` 7). */
    @JvmStatic
    fun navigateToNew(navController: NavController, customerId: String): Any {
        // For customer "c1" this navigates to "customers/c1/prescriptions/new".
        navController.navigate("customers/$customerId/prescriptions/new")
        return Unit
    }
}

/** The list screen's back (R8's [PdfRouteDispatcher] 1). */
fun navigateBackFromList(navController: NavController): Any = popBackStack(navController)
