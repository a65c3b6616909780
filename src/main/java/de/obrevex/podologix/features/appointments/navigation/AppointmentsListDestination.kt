package de.obrevex.podologix.features.appointments.navigation

import E2.t_2
import androidx.compose.animation.u_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.navigation.M_2
import androidx.navigation.q
import androidx.navigation.v0_2
import com.github.skydoves.colorpicker.compose.j_2
import com.github.skydoves.colorpicker.compose.m_2
import de.obrevex.podologix.app.RouteNavigator
import u2.a_2
import u2.c_2
import u2.g_2

/**
 * Appointments list destination.
 */
class AppointmentsListDestination(
    private val navController: v0_2,
    private val onNavigateBack: a_2,
) : g_2 {

    override fun invoke(
        composable: u_2,
        entry: q,
        composer: r,
        changed: Int
    ) {
        val composerImpl = composer as y_2

        // Cached in the composition, recreated when navController changes
        composerImpl.T(722405540)
        val openChanged = composerImpl.i(navController)
        var onOpenAppointment = composerImpl.H()
        // The same RouteNavigator is reused across recompositions; a fresh one is built only on
        // first composition or when navController differs.
        if (openChanged || onOpenAppointment === r.a.getEmpty()) {
            onOpenAppointment = RouteNavigator(navController, 2)
            composerImpl.e0(onOpenAppointment)
        }
        composerImpl.p(false)

        composerImpl.T(722409741)
        val createChanged = composerImpl.i(navController)
        var onCreateAppointment = composerImpl.H()
        if (createChanged || onCreateAppointment === r.a.getEmpty()) {
            // Separate cached slot from the open callback, so each keeps its own identity and only
            // rebuilds when navController changes.
            onCreateAppointment = RouteNavigator(navController, 3)
            composerImpl.e0(onCreateAppointment)
        }
        composerImpl.p(false)

        m_2.n(
            onOpenAppointment as c_2,
            onCreateAppointment as c_2,
            onNavigateBack,
            null,
            composerImpl,
            0,
        )
    }

    companion object {
        fun navigateToAppointmentDetail(navController: v0_2, date: t_2) {
            // The date is turned into a route string by j_2.s before navigating; no options are
            // passed.
            M_2.l(navController, j_2.s(date, null, 2), null, 6)
        }

        fun navigateToAppointmentEdit(navController: v0_2, appointmentId: String) {
            M_2.l(
                navController,
                "appointments/{appointmentId}/edit".replace("{appointmentId}", appointmentId),
                null,
                6,
            )
        }
    }
}
