package de.obrevex.podologix.features.prescriptions.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditScreen as EditScreen
import navigation.popBackStack

/**
 * The edit route reuses the same screen as the new route; only the entry arguments differ.
 */
fun PrescriptionEditDestination(
    navController: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    EditScreen(
        onNavigateBack = { popBackStack(navController) }
    )
}
