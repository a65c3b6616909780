/*
 * Binds a route to MonthlyReportScreen, handing it one back callback built from PdfRouteDispatcher
 * with key 16; the companion's navigateBack pops the back stack directly.
 */
package de.obrevex.podologix.features.statistics.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.pdf.navigation.PdfRouteDispatcher
import de.obrevex.podologix.features.statistics.ui.MonthlyReportScreen
import navigation.popBackStack

class StatisticsOverviewNavComposable(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Held in remember keyed on navController, so recomposition reuses the same callback and a
        // new controller yields a new one. scope and entry go unused.
        val onNavigateBack: () -> Unit =
            remember(navController) { PdfRouteDispatcher(navController, 16) as () -> Unit }

        // Back navigation goes through popBackStack, the same helper the other
        // statistics screen uses.
        MonthlyReportScreen(
            onNavigateBack,
        )
    }

    companion object {
        fun navigateBack(navController: NavHostController) {
            popBackStack(navController)
        }
    }
}
