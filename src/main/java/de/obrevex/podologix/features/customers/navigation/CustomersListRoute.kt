package de.obrevex.podologix.features.customers.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.github.skydoves.colorpicker.compose.CustomerListScreen

// Route content for the customer list; opens a customer or the form for a new one.
fun customersListRoute(
    navController: NavHostController,
    onNavigateBack: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CustomerListScreen(
        onCustomerSelected = { customerId ->
            navController.navigate("customers/$customerId")
        },
        onCreateCustomer = {
            navController.navigate("customers/new")
        },
        onNavigateBack = onNavigateBack,
    )
}

/** The list's navigation steps, as `app.RouteNavigator` 5 and `app.NavigationAction` 23 name them. */
object CustomersListRoute {
    @JvmStatic
    fun navigateToCustomer(navController: NavHostController, customerId: String) = navController.navigate("customers/$customerId")

    @JvmStatic
    fun navigateToNewCustomer(navController: NavHostController) = navController.navigate("customers/new")
}
