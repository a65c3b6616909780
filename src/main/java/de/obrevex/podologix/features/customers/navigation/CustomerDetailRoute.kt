package de.obrevex.podologix.features.customers.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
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
        onOpenDocuments = {
            onDokumente(customerId)
        },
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
