@file:JvmName("LoginScreenRoute")

package de.obrevex.podologix.app

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import com.github.skydoves.colorpicker.compose.x_2

/** The app's route names that this file registers. */
internal object AppRoutes {
    const val LOGIN = "login"
}

/**
 * Registers the composable for AppRoutes.LOGIN; its action navigates to "login" and empties the
 * back stack first.
 */
private fun NavGraphBuilder.loginScreenRoute(
    navController: NavHostController
) {
    composable(AppRoutes.LOGIN) { entry ->
        val navigationAction = remember(navController) { LoginNavigationAction(navController) }
        x_2.q(navigationAction, currentComposer, 0)
    }
}

private class LoginNavigationAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("login") { configureLoginNavOptions() }
    }
}

/** To "login" with the back stack emptied (NavigationAction 0, the logout). */
fun navigateToLogin(navController: NavHostController) = LoginNavigationAction(navController).invoke()

// Clears the whole back stack so that the login screen becomes the new root.
private fun NavOptionsBuilder.configureLoginNavOptions() {
    // Popping up to destination id 0 inclusively removes every entry, so back cannot return behind
    // the login screen.
    popUpTo(0) { inclusive = true }
}
