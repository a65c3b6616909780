@file:JvmName("CustomerDetailRoute")

package de.obrevex.podologix.features.customers.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.caldav.ui.review.ReviewAction
import com.github.skydoves.colorpicker.compose.CustomerDetailScreen
import com.github.skydoves.colorpicker.compose.buildNewAppointmentRoute
import navigation.popBackStack

// Route content for a single customer; the id comes from the "customerId" route argument.
fun customerDetailRoute(
    navController: NavHostController,
    onDokumente: (String) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val customerId = backStackEntry.arguments?.getString("customerId").orEmpty()
    CustomerDetailScreen(
        onBack = { popBackStack(navController) },
        onEditCustomer = CustomerNavigationLambda(navController, customerId, 2) as () -> Unit,
        onViewAnamnesis = CustomerNavigationLambda(navController, customerId, 3) as () -> Unit,
        onViewTreatments = CustomerNavigationLambda(navController, customerId, 0) as () -> Unit,
        onViewPrescriptions = CustomerNavigationLambda(navController, customerId, 4) as () -> Unit,
        onOpenDocuments = ReviewAction(onDokumente, customerId, 1) as () -> Unit,
        onDownloadPdf = CustomerNavigationLambda(navController, customerId, 1) as () -> Unit,
        onNewAppointment = CustomerNavigationLambda(navController, customerId, 5) as () -> Unit,
        onOpenAppointmentEdit = { appointmentId ->
            navController.navigate(
                "appointments/{appointmentId}/edit".replace("{appointmentId}", appointmentId),
            )
        },
    )
}

/** The documents button's click (R8's `ReviewAction` 1): the customer's documents. */
fun forwardArgument(customerId: String, onDokumente: (String) -> Unit): Any {
    onDokumente(customerId)
    return Unit
}

/*
 * The detail's navigation steps (R8's CustomerNavigationLambda kinds 0-5; the route function constructs each with
 * its kind).
 */

fun navigateToCustomerSection(navController: NavController, customerId: String): Any {
    navController.navigate("customers/$customerId/treatments")
    return Unit
}

fun navigateToCustomerPdf(navController: NavController, customerId: String): Any {
    navController.navigate("customers/$customerId/pdf")
    return Unit
}

fun navigateToCustomerEdit(navController: NavController, customerId: String): Any {
    navController.navigate("customers/$customerId/edit")
    return Unit
}

fun navigateToAnamnesis(navController: NavController, customerId: String): Any {
    navController.navigate("customers/$customerId/anamnesis")
    return Unit
}

fun navigateToPrescriptions(navController: NavController, customerId: String): Any {
    navController.navigate("customers/$customerId/prescriptions")
    return Unit
}

fun navigateToNewAppointment(navController: NavController, customerId: String): Any {
    navController.navigate(buildNewAppointmentRoute(customerId = customerId))
    return Unit
}
