package de.obrevex.podologix.features.caldav.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route `caldav/review` under the nav graph's name (androidx/room/support/f.kt kind 5): hands on to
 * [CalDavComposableRoute], taking the composer explicitly as the graph's g_2 hands it on.
 */
class CaldavReviewRouteContent(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val route = CalDavComposableRoute(navController)
        val content: @Composable () -> Unit = { route(scope, entry) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
