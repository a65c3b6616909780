/*
 * Provides the nav host with a destination content object that has the four-argument shape of a
 * composable destination. invoke builds the screen lambda and runs it with the composer it is
 * handed. The back action goes through NavigationHelpers.
 */
package de.obrevex.podologix.features.appointments.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.appointments.ui.list.AppointmentReviewScreen
import navigation.NavigationHelpers

/**
 * Appointment review destination ("appointments/review"): past appointments, attendance marked per row.
 */
class AppointmentReviewRouteContent(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * scope, entry and changed are not read, and the screen receives only the back action.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = {
            // Reuses the cached back action unless navController changed, keeping the lambda stable for the screen.
            AppointmentReviewScreen(remember(navController) { { navigateBack(navController) } })
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /**
         * Leaves to NavigationHelpers what going back does with the back stack.
         */
        fun navigateBack(navController: NavController) {
            NavigationHelpers.navigateBack(navController)
        }
    }
}
