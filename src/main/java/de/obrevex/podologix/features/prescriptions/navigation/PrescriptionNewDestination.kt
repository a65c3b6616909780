package de.obrevex.podologix.features.prescriptions.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditScreen as EditScreen
import navigation.popBackStack

/**
 * Shares the edit screen; the route alone decides whether an entry is created or edited.
 */
fun PrescriptionNewDestination(
    navController: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    EditScreen(
        onNavigateBack = { popBackStack(navController) }
    )
}
