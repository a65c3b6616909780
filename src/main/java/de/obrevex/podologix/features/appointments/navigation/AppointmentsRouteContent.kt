/*
 * Provides the calendar destination as a content object that the nav host invokes. The calendar
 * gets three callbacks: a day leads to the new-appointment route, an appointment leads to its edit
 * route, and onNavigateBack is passed on.
 */
package de.obrevex.podologix.features.appointments.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.model.Appointment
import com.github.skydoves.colorpicker.compose.j_2
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarScreen
import kotlinx.datetime.LocalDate

/**
 * Appointments destination ("appointments"): the calendar; a day opens a new appointment on it, an appointment
 * its editor.
 */
class AppointmentsRouteContent(
    private val navController: NavHostController,
    private val onNavigateBack: () -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * scope, entry and changed are not read.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // The back action is the constructor's onNavigateBack passed through as it is, not wrapped
        // in remember like the two navigation callbacks.
        val content: @Composable () -> Unit = {
            // Cached in the composition, recreated when navController changes
            CalendarScreen(
                remember(navController) { { date: LocalDate? -> navigateToAppointmentDetail(navController, date) } },
                remember(navController) { { appointment: Appointment -> navigateToAppointmentEdit(navController, appointment.id) } },
                onNavigateBack,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /**
         * The date may be null and is passed on unchanged.
         */
        fun navigateToAppointmentDetail(navController: NavController, date: LocalDate?) {
            // The date is turned into a route string by j_2.s before navigating; no options are
            // passed.
            navController.navigate(j_2.s(date, null, 2))
        }

        fun navigateToAppointmentEdit(navController: NavController, appointmentId: String) {
            // The id is put into the route template as it is, e.g. id "a1" gives
            // "appointments/a1/edit"; navigate is called with no options.
            navController.navigate("appointments/{appointmentId}/edit".replace("{appointmentId}", appointmentId))
        }
    }
}
