/*
 * Adapts a composable route body to the plain four-argument function type the nav graph calls, by
 * running the body inside a composable lambda with the given composer.
 */
package navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * A route's content as the nav graph hands it over (`g_2` calls it with the composer): draws the
 * destination's composable [body] for the back stack entry.
 */
open class DestinationRouteContent(
    private val body: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The captured scope and entry let the body run as a lambda without parameters.
        val content: @Composable () -> Unit = { body(scope, backStackEntry) }
        // The cast depends on a composable lambda being callable with a composer and changed
        // flags; 0 is passed, so the caller's changed bits are not handed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
