package de.obrevex.podologix.features.pdf.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.github.skydoves.colorpicker.compose.PdfExportScreen
import navigation.popBackStack

/**
 * Only the back navigation is wired; the view model is left at its default (null).
 */
object PdfNavigationDestination {

    /** Inhalt des NavHost-Eintrags für den PDF-Export. */
    fun build(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            PdfExportScreen(PdfRouteDispatcher(navController, 0) as () -> Unit, null)
        }
}

/** The PDF screen's back (R8's [PdfRouteDispatcher] 0). */
fun popBackStackAction(navController: NavHostController): Any = popBackStack(navController)
