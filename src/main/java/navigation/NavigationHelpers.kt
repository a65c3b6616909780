package navigation

import androidx.navigation.NavController

/** Navigation steps the screens share. */
object NavigationHelpers {
    /** Back to the previous destination. */
    fun navigateBack(navController: NavController) {
        navController.popBackStack()
    }
}
