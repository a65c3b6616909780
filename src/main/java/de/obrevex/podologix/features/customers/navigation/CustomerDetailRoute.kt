@file:JvmName("CustomerDetailRoute")

package de.obrevex.podologix.features.customers.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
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
        onEditCustomer = {
            navController.navigate("customers/$customerId/edit")
        },
        onViewAnamnesis = {
            navController.navigate("customers/$customerId/anamnesis")
        },
        onViewTreatments = {
            navController.navigate("customers/$customerId/treatments")
        },
        onViewPrescriptions = {
            navController.navigate("customers/$customerId/prescriptions")
        },
        onOpenDocuments = ReviewAction(onDokumente, customerId, 1) as () -> Unit,
        onDownloadPdf = {
            navController.navigate("customers/$customerId/pdf")
        },
        onNewAppointment = {
            navController.navigate(buildNewAppointmentRoute(customerId = customerId))
        },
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
