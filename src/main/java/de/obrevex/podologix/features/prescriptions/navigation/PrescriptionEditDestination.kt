/*
 * Supplies the composable content for the prescription edit route. It shows the edit screen and
 * passes a PdfRouteDispatcher built with code 2 as the back action. navigateBackFromEdit pops the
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

fun PrescriptionEditDestination(
    navController: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    EditScreen(
        onNavigateBack = PdfRouteDispatcher(navController as NavHostController, 2) as () -> Unit
    )
}

/** The edit screen's back (R8's [PdfRouteDispatcher] 2). */
fun navigateBackFromEdit(navController: NavController): Any = popBackStack(navController)
