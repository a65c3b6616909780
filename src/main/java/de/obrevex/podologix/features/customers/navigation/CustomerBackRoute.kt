package de.obrevex.podologix.features.customers.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.customers.ui.anamnesis.AnamnesisScreen
import navigation.popBackStack

// Route content of the anamnesis (`customers/{customerId}/anamnesis`); saving goes back.
fun customerBackRoute(
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AnamnesisScreen(
        onNavigateBack = { popBackStack(navController) },
    )
}
