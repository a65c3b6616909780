package de.obrevex.podologix.features.prescriptions.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import de.obrevex.podologix.features.prescriptions.ui.list.showPrescriptionListScreen
import navigation.popBack

fun PrescriptionListDestination(
    navController: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val customerId = backStackEntry.arguments?.getString("customerId") ?: ""

    showPrescriptionListScreen(
        customerId = customerId,
        onNavigateBack = { navController.popBack() },
        onNavigateToNew = { navController.navigate("customers/$customerId/prescriptions/new") },
        onNavigateToEdit = { entryId -> navController.navigate("prescriptions/$entryId/edit") }
    )
}
