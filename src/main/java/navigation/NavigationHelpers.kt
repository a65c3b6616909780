/*
 * Gives screens a shared back step on the NavController, plus a top-level alias for route code.
 */
package navigation

import androidx.navigation.NavController

/** Navigation steps the screens share. */
object NavigationHelpers {
    /** Back to the previous destination. */
    fun navigateBack(navController: NavController) {
        // The Boolean result is dropped; when there is nothing to pop, the call does nothing.
        navController.popBackStack()
    }
}

/** Back to the previous destination (the routes' name for [NavigationHelpers.navigateBack]). */
fun popBackStack(navController: NavController) = NavigationHelpers.navigateBack(navController)
