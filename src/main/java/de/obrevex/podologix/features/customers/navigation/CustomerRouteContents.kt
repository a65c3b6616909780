/*
 * Wraps the customer routes' contents as objects the navigation graph can invoke with an animation
 * scope, a back-stack entry, a composer and change flags. Each class keeps its navigation
 * controller and callbacks and builds its route's content lambda on every invoke. It then draws
 * that lambda through drawRoute, which runs it with the given composer. The incoming change flags
 * are never passed on, because drawRoute always supplies 0.
 */
package de.obrevex.podologix.features.customers.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/*
 * The customer routes' contents under the nav graph's names (androidx/room/support/f.kt kind 5). Each hands on to
 * its route function and takes the composer explicitly, as the graph's g_2 hands it on.
 */

/** Draws [route] for [entry] in [scope]. */
private fun drawRoute(
    route: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
    composer: Composer,
) {
    // Binding scope and entry here turns the route into a composable with no parameters.
    val content: @Composable () -> Unit = { route(scope, entry) }
    // The cast treats the composable lambda as a function of composer and change flags at runtime.
    // A lambda of another shape fails with ClassCastException, and passing 0 marks no parameter as
    // unchanged.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** Route `customers`: the list. */
class CustomersRouteContent(
    private val navController: NavHostController,
    private val onNavigateBack: () -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The route function is called again on every invoke, so its content lambda is rebuilt on each
     * composition.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        drawRoute(customersListRoute(navController, onNavigateBack), scope, entry, composer)
}

/** Route `customers/{customerId}`: the detail; the documents open through [onDokumente]. */
class CustomerDetailRouteContent(
    private val navController: NavHostController,
    private val onDokumente: (String) -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        drawRoute(customerDetailRoute(navController, onDokumente), scope, entry, composer)
}

/** Route `customers/new`: a new customer, reported through [onNeuerKunde] once created. */
class NewCustomerRouteContent(
    private val navController: NavHostController,
    private val onNeuerKunde: (String) -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The new-customer route draws customersOverviewRoute, passing onNeuerKunde through to it.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        drawRoute(customersOverviewRoute(navController, onNeuerKunde), scope, entry, composer)
}

/** Route `customers/{customerId}/edit`. */
class EditCustomerRouteContent(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The edit route draws customerSearchRoute with only the controller.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        drawRoute(customerSearchRoute(navController), scope, entry, composer)
}

/** Route `customers/{customerId}/anamnesis`: the anamnesis ([customerBackRoute]); saving goes back. */
class AnamnesisRouteContent(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The anamnesis route draws customerBackRoute with only the controller.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        drawRoute(customerBackRoute(navController), scope, entry, composer)
}
