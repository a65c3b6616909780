/*
 * Provides the appointment editor destination for an existing appointment. invoke builds the
 * screen lambda and runs it with the composer it is handed. The only thing passed in is a back
 * action that goes through NavigationHelpers.
 */
package de.obrevex.podologix.features.appointments.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.appointments.ui.edit.EditAppointmentScreen
import navigation.NavigationHelpers

/**
 * Appointment editor destination ("appointments/{appointmentId}/edit"): the stored appointment; the editor's
 * view model reads the route's arguments.
 */
class EditAppointmentRouteContent(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * scope, entry and changed are not read, and no route argument is passed to the screen from
     * here.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = {
            // Edit and create share EditAppointmentScreen.
            EditAppointmentScreen(remember(navController) { { navigateBack(navController) } })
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
