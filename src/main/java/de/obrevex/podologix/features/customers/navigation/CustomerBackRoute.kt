package de.obrevex.podologix.features.customers.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.github.skydoves.colorpicker.compose.CustomerBackScreen
import navigation.popBackStack

// Route content for a screen that only offers a way back.
fun customerBackRoute(
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CustomerBackScreen(
        onBack = { popBackStack(navController) },
    )
}
