/*
 * Binds the statistics route to StatisticsScreen: invoke builds two callbacks from
 * PdfRouteDispatcher, with keys 14 and 15, and passes them as the back and monthly handlers. The
 * companion offers helpers that navigate to "statistics/monthly" or pop the back stack directly.
 */
package de.obrevex.podologix.features.statistics.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.pdf.navigation.PdfRouteDispatcher
import de.obrevex.podologix.features.statistics.ui.StatisticsScreen
import navigation.popBackStack

class StatisticsNavComposable(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // remember keyed on navController keeps the same callback across recompositions and
        // rebuilds it only when the controller changes.
        val onNavigateBack: () -> Unit = remember(navController) { PdfRouteDispatcher(navController, 14) as () -> Unit }
        val onNavigateToMonthly: () -> Unit = remember(navController) { PdfRouteDispatcher(navController, 15) as () -> Unit }

        // The view model is left at its default. scope and entry are not used here.
        StatisticsScreen(
            onNavigateBack,
            onNavigateToMonthly,
        )
    }

    companion object {
        fun navigateToMonthly(navController: NavHostController) {
            navController.navigate("statistics/monthly")
        }

        fun navigateBack(navController: NavHostController) {
            popBackStack(navController)
        }
    }
}
