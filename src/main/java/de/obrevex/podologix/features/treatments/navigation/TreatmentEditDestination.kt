/*
 * Displays the treatment edit screen for the edit route, giving it a back callback that is
 * remembered per navigation controller.
 */
package de.obrevex.podologix.features.treatments.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.pdf.navigation.PdfRouteDispatcher

import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditScreen

import navigation.popBackStack

class TreatmentEditDestination(private val navController: NavHostController) {
    companion object {
        fun navigateBack(navController: NavHostController) {
            popBackStack(navController)
        }
    }

    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

            // Keying remember on navController keeps one callback across recompositions; the
            // dispatcher is built with 18 here and must be a () -> Unit, or the cast throws.
            val onBack = remember(navController) { PdfRouteDispatcher(navController, 18) as () -> Unit }

            TreatmentEditScreen(onBack = onBack)
    }
}
