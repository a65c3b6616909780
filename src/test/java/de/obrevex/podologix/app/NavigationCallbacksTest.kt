/*
 * Checks the navigation callbacks against a bare NavHostController whose graph holds an empty
 * composable destination for every route they reach. Each callback is invoked directly and judged
 * by the resulting back stack, with no UI composed. route() reports the route pattern, not the
 * filled route, so arguments are read from the entry's bundle.
 */
package de.obrevex.podologix.app

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.obrevex.podologix.features.customers.navigation.CustomerNavigationLambda
import de.obrevex.podologix.features.pdf.navigation.PdfRouteDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** f.kt's navigation callbacks on a controller over the routes they reach. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class NavigationCallbacksTest {
    /**
     * ComposeNavigator must be added before the graph is set, because composable destinations need
     * it. "home" is the start destination, so every test begins with that one entry.
     */
    private val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "home") {
            for (route in listOf("home", "login", "main", "customers/{customerId}", "customers/{customerId}/dokumente",
                    "statistics/monthly", "customers/{customerId}/prescriptions/new")) {
                composable(route) {}
            }
        }
    }

    private fun route() = nav.currentBackStackEntry?.destination?.route

    @Test
    fun logoutGoesToLoginWithTheBackStackCleared() {
        nav.navigate("customers/k1")
        // Starting from home and customers/k1, logout must leave login as the only entry, with
        // home cleared as well.
        NavigationAction(nav, 0).invoke()
        assertEquals("login", route())
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun customerDetailOpensTheCustomersDocuments() {
        RouteNavigator(nav, 1).invoke("k1")
        assertEquals("customers/{customerId}/dokumente", route())
        // The argument comes from filling the route pattern with k1.
        assertEquals("k1", nav.currentBackStackEntry?.arguments?.getString("customerId"))
    }

    @Test
    fun authenticatedClearsTheFlagAndGoesToMain() {
        val authState = mutableStateOf<Any?>(true)
        ActionDispatcher(nav, 1, authState).invoke()
        assertEquals(false, authState.value)
        assertEquals("main", route())
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun theRoutesStepsOpenTheirPagesAndBackLeavesThem() {
        // With 15 the dispatcher reaches statistics/monthly, and with 16 it returns to
        // customers/{customerId}. The customer lambda with 7 then opens a new prescription, still
        // carrying k1.
        nav.navigate("customers/k1")
        PdfRouteDispatcher(nav, 15).invoke()
        assertEquals("statistics/monthly", route())
        PdfRouteDispatcher(nav, 16).invoke()
        assertEquals("customers/{customerId}", route())
        CustomerNavigationLambda(nav, "k1", 7).invoke()
        assertEquals("customers/{customerId}/prescriptions/new", route())
        assertEquals("k1", nav.currentBackStackEntry?.arguments?.getString("customerId"))
    }
}
