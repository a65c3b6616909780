package de.obrevex.podologix.app

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import com.github.skydoves.colorpicker.compose.x_2

/**
 * Registers the composable for AppRoutes.LOGIN; its action navigates to "login" and empties the
 * back stack first.
 */
private fun NavGraphBuilder.loginScreenRoute(
    navController: NavHostController
) {
    composable(AppRoutes.LOGIN) { entry ->
        val navigationAction = remember(navController) { NavigationAction(navController) }
        x_2.q(navigationAction)
    }
}

private class NavigationAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("login") { configureLoginNavOptions() }
    }
}

// Clears the whole back stack so that the login screen becomes the new root.
private fun NavOptionsBuilder.configureLoginNavOptions() {
    // Popping up to destination id 0 inclusively removes every entry, so back cannot return behind
    // the login screen.
    popUpTo(0) { inclusive = true }
}
