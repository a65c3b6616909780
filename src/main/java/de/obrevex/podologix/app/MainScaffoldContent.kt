/*
 * Exposes the scaffold body as a plain function of (PaddingValues, Composer, Int). invoke wraps
 * the private composable below in a composable lambda and runs it with the given composer and a
 * changed mask of 0. That composable passes four arguments to p in this order: navController,
 * onLogout, a callback that recreates the activity, and a modifier padded by the scaffold's inner
 * padding.
 */
package de.obrevex.podologix.app

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.github.skydoves.colorpicker.compose.p

// Scaffold body; the third callback recreates the activity.
class MainScaffoldContent(
    private val navController: NavHostController,
    private val onLogout: () -> Unit,
    private val activity: Activity,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            de.obrevex.podologix.app.MainScaffoldContent(
                innerPadding = innerPadding,
                navController = navController,
                onLogout = onLogout,
                activity = activity,
            )
        }
        // Same cast as in AppNavGraphContent: it runs the lambda directly with the incoming
        // composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun MainScaffoldContent(
    innerPadding: PaddingValues,
    navController: NavHostController,
    onLogout: () -> Unit,
    activity: Activity,
) {
    // Padding by innerPadding insets p's content by the space the scaffold reports for its bars.
    p(
        navController,
        onLogout,
        { activity.recreate() },
        Modifier.padding(innerPadding),
    )
}
