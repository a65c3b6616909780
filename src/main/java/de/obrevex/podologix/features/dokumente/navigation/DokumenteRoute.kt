/*
 * Navigation destination that reads no route arguments, builds a remembered callback that pops the
 * NavController back stack, and passes it to f.B.
 */
package de.obrevex.podologix.features.dokumente.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.github.skydoves.colorpicker.compose.f

class DokumenteRoute(private val navController: NavController) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // The lambda is cached in the composition and rebuilt only when a different NavController
        // instance arrives, so f.B receives the same lambda across recompositions.
        val onBack: () -> Unit = composer.cache(composer.changedInstance(navController)) {
            { navController.popBackStack() }
        }
        f.B(onBack, null, composer, 0)
    }
}
