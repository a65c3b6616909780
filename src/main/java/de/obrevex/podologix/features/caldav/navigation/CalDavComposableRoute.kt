/*
 * Supplies the content for a navigation destination. Invoking it ignores the scope and back-stack
 * entry and passes two callbacks to i_2.c: one goes back through NavigationHelpers, and the other
 * opens the edit route for a given appointment id.
 */
package de.obrevex.podologix.features.caldav.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.work.impl.utils.i_2
import navigation.NavigationHelpers

class CalDavComposableRoute(
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        i_2.c(
            onNavigateBack = { NavigationHelpers.navigateBack(navController) },
            onNavigateToAppointmentEdit = { appointmentId ->
                navigateToAppointmentEdit(navController, appointmentId)
            },
        )
    }

    companion object {
        fun navigateToAppointmentEdit(
            navController: NavHostController,
            appointmentId: String,
        ) {
            // Builds the route by putting the id in place of the placeholder, inserted verbatim.
            // For example, id "42" gives "appointments/42/edit".
            navController.navigate("appointments/{appointmentId}/edit".replace("{appointmentId}", appointmentId))
        }
    }
}
