// Layer for obfuscated library names (README): R8 merged ContextCompat's permission check into this class (not
// WorkManager's); g = checkSelfPermission; navigation-compose's rememberNavController (D) too.
package androidx.work.impl.model

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController

object e_2 {
    @JvmStatic
    fun g(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    private val rememberNav: @androidx.compose.runtime.Composable (Array<Navigator<*>>) -> NavHostController =
        { rememberNavController(*it) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun D(navigators: Array<Navigator<*>>, c: androidx.compose.runtime.Composer): NavHostController =
        (rememberNav as (Array<Navigator<*>>, androidx.compose.runtime.Composer, Int) -> NavHostController)(navigators, c, 0)
}
