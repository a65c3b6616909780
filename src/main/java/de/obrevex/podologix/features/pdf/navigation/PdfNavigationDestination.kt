package de.obrevex.podologix.features.pdf.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.github.skydoves.colorpicker.compose.PdfExportScreen
import navigation.navigateBack

/**
 * Only the back navigation is wired; the second screen argument is always null.
 */
object PdfNavigationDestination {

    /** Inhalt des NavHost-Eintrags für den PDF-Export. */
    fun build(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            PdfExportScreen({ navigateBack(navController) }, null)
        }
}
