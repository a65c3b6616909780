package de.obrevex.podologix.features.customers.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import de.obrevex.podologix.features.customers.ui.edit.CustomerEditScreen
import navigation.popBackStack

// Route content for creating a customer; after creation it goes back and reports the new id.
fun customersOverviewRoute(
    navController: NavHostController,
    onNeuerKunde: (String) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CustomerEditScreen(
        onBack = { popBackStack(navController) },
        onCreated = { kundeId ->
            popBackStack(navController)
            onNeuerKunde(kundeId)
        },
    )
}
