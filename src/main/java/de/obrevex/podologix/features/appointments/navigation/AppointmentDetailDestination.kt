package de.obrevex.podologix.features.appointments.navigation

import D.f
import androidx.compose.animation.u_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.navigation.q
import androidx.navigation.v0_2
import com.github.skydoves.colorpicker.compose.m_2
import de.obrevex.podologix.app.NavigationAction
import u2.a_2
import u2.g_2

/**
 * Appointment detail destination.
 */
class AppointmentDetailDestination(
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
        composerImpl.T(722418917)
        val navControllerChanged = composerImpl.i(navController)
        var onNavigateBack = composerImpl.H()
        // Reuses the cached back action unless navController changed or nothing was stored yet,
        // keeping the lambda stable for the screen.
        if (navControllerChanged || onNavigateBack === r.a.getEmpty()) {
            onNavigateBack = NavigationAction(navController, 12)
            composerImpl.e0(onNavigateBack)
        }
        composerImpl.p(false)

        m_2.h(
            onNavigateBack as a_2,
            null,
            composerImpl,
            0,
        )
    }

    companion object {
        /**
         * Pops via f.P directly, independent of the cached NavigationAction used inside invoke.
         */
        fun navigateBack(navController: v0_2) {
            f.P(navController)
        }
    }
}
