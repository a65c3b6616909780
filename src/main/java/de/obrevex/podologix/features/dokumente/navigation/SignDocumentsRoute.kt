/*
 * Navigation destination for the signing screen that reads the customer id from the back-stack
 * arguments and remembers two callbacks: one that pops the back stack and one built from
 * CustomerNavigationLambda for this id. It passes the id and both callbacks to x_2.l, while the
 * companion offers a static way to navigate to the signing route for a given id.
 */
package de.obrevex.podologix.features.dokumente.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.github.skydoves.colorpicker.compose.x_2
import de.obrevex.podologix.features.customers.navigation.CustomerNavigationLambda

class SignDocumentsRoute(private val navController: NavController) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override operator fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // A missing argument or a missing arguments bundle gives an empty id, which is still
        // passed on unchanged.
        val kundeId = backStackEntry.arguments?.getString("customerId") ?: ""
        val onBack: () -> Unit = composer.cache(composer.changedInstance(navController)) {
            { navController.popBackStack() }
        }
        val onUnterschreiben: () -> Unit =
            composer.cache(composer.changedInstance(navController) or composer.changed(kundeId)) {
                CustomerNavigationLambda(navController, kundeId, 6) as () -> Unit
            }
        x_2.l(kundeId, onBack, onUnterschreiben, null, composer, 0)
    }

    companion object {
        /** The signing step (R8's `CustomerNavigationLambda` 6). */
        @JvmStatic
        fun navigateToSign(navController: NavController, kundeId: String): Any {
            // For kundeId "42" this navigates to customers/42/dokumente/unterschreiben/false, and
            // the last segment is always false here.
            navController.navigate("customers/$kundeId/dokumente/unterschreiben/false")
            return Unit
        }
    }
}
