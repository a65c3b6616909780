/*
 * Supplies the composable content for the new-prescription route. It reuses the edit screen but
 * passes a PdfRouteDispatcher built with code 3 as its back action. navigateBackFromNew pops the
 * back stack directly.
 */
package de.obrevex.podologix.features.prescriptions.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.pdf.navigation.PdfRouteDispatcher
import de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditScreen as EditScreen
import navigation.popBackStack

fun PrescriptionNewDestination(
    navController: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    EditScreen(
        onNavigateBack = PdfRouteDispatcher(navController as NavHostController, 3) as () -> Unit
    )
}

/** The new screen's back (R8's [PdfRouteDispatcher] 3). */
fun navigateBackFromNew(navController: NavController): Any = popBackStack(navController)
