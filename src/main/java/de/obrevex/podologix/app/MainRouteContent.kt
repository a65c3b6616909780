package de.obrevex.podologix.app

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route `main` (androidx.room.support.f kind 4): the main scaffold without bars (LogoutContentLambda), whose logout
 * goes back to `login` (NavigationAction 0).
 */
class MainRouteContent(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LogoutContentLambda(NavigationAction(navController, 0), LocalContext.current as Activity).invoke(currentComposer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
