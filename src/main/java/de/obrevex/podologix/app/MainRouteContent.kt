/*
 * The body of one navigation route: it ignores the scope and back-stack entry it receives and
 * draws x_2.q with a NavigationAction of kind 0 on the held controller.
 */
package de.obrevex.podologix.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.github.skydoves.colorpicker.compose.x_2

/**
 * Route `main` (androidx.room.support.f kind 4): the main screen `x_2.q` (the scaffold without bars,
 * LogoutContentLambda), whose logout goes back to `login` (NavigationAction 0).
 */
class MainRouteContent(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * A new NavigationAction is built on every invocation.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        x_2.q(NavigationAction(navController, 0), composer, 0)
}
