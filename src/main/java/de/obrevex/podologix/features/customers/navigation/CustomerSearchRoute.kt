package de.obrevex.podologix.features.customers.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.customers.ui.edit.CustomerEditScreen
import navigation.popBackStack

// Route content for the customer form without a creation callback.
fun customerSearchRoute(
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CustomerEditScreen(
        onBack = { popBackStack(navController) },
    )
}
