package de.obrevex.podologix.features.appointments.navigation

import D.f
import androidx.compose.animation.u_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.navigation.q
import androidx.navigation.v0_2
import de.obrevex.podologix.app.NavigationAction
import de.obrevex.podologix.features.appointments.ui.edit.EditAppointmentScreen
import u2.a_2
import u2.g_2

/**
 * Appointment edit destination.
 */
class AppointmentEditDestination(
    private val navController: v0_2,
) : g_2 {

    override fun invoke(
        composable: u_2,
        entry: q,
        composer: r,
        changed: Int
    ) {
        val composerImpl = composer as y_2

        // Cached in the composition, recreated when navController changes
        composerImpl.T(722436485)
        val navControllerChanged = composerImpl.i(navController)
        var onNavigateBack = composerImpl.H()
        // Rebuilt only when navController changes or the slot is empty; otherwise the stored
        // action is passed on unchanged.
        if (navControllerChanged || onNavigateBack === r.a.getEmpty()) {
            onNavigateBack = NavigationAction(navController, 13)
            composerImpl.e0(onNavigateBack)
        }
        composerImpl.p(false)

        // Edit and create share EditAppointmentScreen; they differ only in the NavigationAction
        // variant (13 here).
        EditAppointmentScreen(
            onNavigateBack as a_2,
            null,
            composerImpl,
            0,
        )
    }

    companion object {
        fun navigateBack(navController: v0_2) {
            f.P(navController)
        }
    }
}
