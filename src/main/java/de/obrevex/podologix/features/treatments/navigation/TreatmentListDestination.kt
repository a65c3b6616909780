/*
 * Renders a customer's treatment list from the customerId route argument and wires its back, add
 * and entry-selection callbacks. The companion builds the new-treatment and edit route strings and
 * pops the back stack. onEntrySelected reuses navigateToEditTreatment, so tapping an entry opens
 * the edit route.
 */
package de.obrevex.podologix.features.treatments.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import de.obrevex.podologix.features.customers.navigation.CustomerNavigationLambda
import de.obrevex.podologix.features.pdf.navigation.PdfRouteDispatcher
import de.obrevex.podologix.features.treatments.ui.list.TreatmentListScreen

import navigation.popBackStack

class TreatmentListDestination(private val navController: NavHostController) {
    companion object {
        fun navigateToNewTreatment(navController: NavHostController, customerId: String) {
            // Example: customerId 42 gives the route customers/42/treatments/new.
            navController.navigate("customers/${customerId}/treatments/new")
        }

        fun navigateToEditTreatment(navController: NavHostController, entryId: String) {
            navController.navigate("treatments/$entryId/edit")
        }

        fun navigateBack(navController: NavHostController) {
            popBackStack(navController)
        }
    }

    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A missing argument bundle or key yields an empty id rather than null, and that empty
        // string is passed on to the screen and the add callback.
        val customerId = backStackEntry.arguments?.getString("customerId") ?: ""

            val onBack = remember(navController) { PdfRouteDispatcher(navController, 17) as () -> Unit }
            val onAddTreatment =
                remember(navController, customerId) {
                    CustomerNavigationLambda(navController, customerId, 8) as () -> Unit
                }
            val onEntrySelected =
                remember(navController) { { entryId: String -> navigateToEditTreatment(navController, entryId) } }

            TreatmentListScreen(
                customerId = customerId,
                onBack = onBack,
                onAddTreatment = onAddTreatment,
                onEntrySelected = onEntrySelected,
            )
    }
}
