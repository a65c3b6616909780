/*
 * Navigation destination that reads a customer id and a new-intake flag from the back-stack
 * arguments. It builds a remembered back callback that pops the back stack and hands all three to
 * j_2.o.
 */
package de.obrevex.podologix.features.dokumente.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.github.skydoves.colorpicker.compose.j_2

class CustomerDocumentsRoute(private val navController: NavController) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        val customerId = backStackEntry.arguments?.getString("customerId") ?: ""
        // Bundle.getBoolean yields false for a missing key, so the true fallback applies only when
        // the entry has no arguments bundle at all.
        val nurNeuaufnahme = backStackEntry.arguments?.getBoolean("nurNeuaufnahme") ?: true
        val onBack: () -> Unit = composer.cache(composer.changedInstance(navController)) {
            { navController.popBackStack() }
        }
        j_2.o(customerId, nurNeuaufnahme, onBack, null, composer, 0)
    }
}
