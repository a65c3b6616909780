/*
 * Turns a single Any? argument into a navigation call on the held NavHostController, so one class
 * can serve as the callback for several screens. The value is cast to what the chosen branch
 * needs: a LocalDate for kind 2 and a String id for every other kind. Kinds 0 and 1 build route
 * strings by hand, while the rest delegate to feature route objects.
 */
package de.obrevex.podologix.app

import androidx.navigation.NavHostController
import de.obrevex.podologix.features.appointments.navigation.AppointmentsRouteContent as AppointmentsListDestination
import de.obrevex.podologix.features.caldav.navigation.CalDavComposableRoute
import de.obrevex.podologix.features.customers.navigation.CustomersListRoute
import de.obrevex.podologix.features.prescriptions.navigation.PrescriptionListDestination
import de.obrevex.podologix.features.treatments.navigation.TreatmentListDestination
import kotlinx.datetime.LocalDate

// Navigation callbacks sharing one class; routeKind selects the target route.
class RouteNavigator(
    private val navController: NavHostController,
    private val routeKind: Int,
) : (Any?) -> Unit {
    /**
     * The branch is chosen on every call from the integer fixed at construction. Kinds 8 and
     * above, and negative kinds, all reach the treatment-edit branch.
     */
    override fun invoke(value: Any?): Unit = when (routeKind) {
        0 -> {
            // The as cast throws ClassCastException on null or a non-String value, so callers of
            // kinds 0 and 1 must pass a customer id.
            val id = value as String
            // This route differs from kind 1's only by its trailing path segments.
            navController.navigate(route = "customers/$id/dokumente/unterschreiben/true")
        }
        1 -> {
            val id = value as String
            navController.navigate(route = "customers/$id/dokumente")
        }
        2 -> AppointmentsListDestination.navigateToAppointmentDetail(
            navController = navController,
            date = value as LocalDate
        )
        3 -> AppointmentsListDestination.navigateToAppointmentEdit(
            navController = navController,
            appointmentId = value as String
        )
        4 -> CalDavComposableRoute.navigateToAppointmentEdit(
            navController = navController,
            appointmentId = value as String
        )
        5 -> CustomersListRoute.navigateToCustomer(
            navController = navController,
            customerId = value as String
        )
        // Kind 6 makes exactly the same call as kind 3.
        6 -> AppointmentsListDestination.navigateToAppointmentEdit(
            navController = navController,
            appointmentId = value as String
        )
        7 -> PrescriptionListDestination.navigateToEdit(
            navController = navController,
            prescriptionId = value as String
        )
        else -> TreatmentListDestination.navigateToEditTreatment(
            navController = navController,
            entryId = value as String
        )
    }
}
