/*
 * Hosts the main navigation graph inside the given modifier's bounds, with "home" as the start
 * route.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.room.support.f

/**
 * R8's `p`: the main graph inside the scaffold (MainScaffoldContent), starting at `home`; its routes are
 * androidx.room.support.f kind 5, which hands the logout and the activity's recreate to the settings route.
 */
@Composable
fun p(navController: NavHostController, onLogout: () -> Unit, onRecreate: () -> Unit, modifier: Modifier) {
    NavHost(navController, startDestination = "home", modifier = modifier) {
        // The object f returns for the controller, both callbacks and 5 is invoked with this graph
        // builder as its receiver, so every route of the graph comes from it.
        f(navController, onLogout, onRecreate, 5).invoke(this)
    }
}
