/*
 * Composable object that draws an update icon from a vector named Filled.Update. The vector is
 * assembled from two closed paths, each ending with path.b(), with a black fill, butt caps and
 * bevel joins. It is kept in m2.b_2.m, so later calls only pass the stored vector to F5.b.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.F5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2
import androidx.compose.ui.graphics.B_2
import androidx.compose.ui.graphics.D0_2
import androidx.compose.ui.graphics.H0_2
import androidx.compose.ui.graphics.J0_2
import androidx.compose.ui.graphics.vector.M_2
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.graphics.vector.i_2
import obf.*

object UpdateIcon : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A value of 2 in the low two bits of changed, for example changed = 2 or 6, allows the
        // early return through x() and N().
        if (changed and 3 == 2) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        // The "Filled.Update" vector is built once and then taken from the cache
        var icon = m2.b_2.m
        // The vector is built only inside this null check; once the assignment to m2.b_2.m below
        // has run, later calls find it set and skip the building.
        if (icon == null) {
            val builder = f(
                "Filled.Update", 24.0f,
                24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null
            )
            val fillType = M_2.c
            val black = B_2.b.getBlack_0d7_KjU()
            val fill = D0_2(black)
            val strokeCap = H0_2.a.getButt_KaPHkGw()
            val strokeJoin = J0_2.a.getBevel_LxFBmk8()
            val path = i_2(0)
            path.i(21.0f, 10.12f)
            path.f(-6.78f)
            path.h(2.74f, -2.82f)
            path.d(-2.73f, -2.7f, -7.15f, -2.8f, -9.88f, -0.1f)
            path.d(-2.73f, 2.71f, -2.73f, 7.08f, 0.0f, 9.79f)
            path.k(7.15f, 2.71f, 9.88f, 0.0f)
            path.c(18.32f, 15.65f, 19.0f, 14.08f, 19.0f, 12.1f)
            path.f(2.0f)
            path.d(0.0f, 1.98f, -0.88f, 4.55f, -2.64f, 6.29f)
            path.d(-3.51f, 3.48f, -9.21f, 3.48f, -12.72f, 0.0f)
            path.d(-3.5f, -3.47f, -3.53f, -9.11f, -0.02f, -12.58f)
            path.k(9.14f, -3.47f, 12.65f, 0.0f)
            path.g(21.0f, 3.0f)
            path.l(10.12f)
            path.b()
            path.i(12.5f, 8.0f)
            path.m(4.25f)
            path.h(3.5f, 2.08f)
            path.h(-0.72f, 1.21f)
            path.g(11.0f, 13.0f)
            path.l(8.0f)
            path.e(12.5f)
            path.b()
            // The builder receives path.a together with fillType, fill, strokeCap and strokeJoin,
            // and build() yields the vector that is stored and then drawn below.
            icon = f.`addPath_oIyEayM$default`(
                builder, path.a, fillType, "", fill, 1.0f, null, 1.0f,
                1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null
            ).build()
            m2.b_2.m = icon
        }
        F5.b(icon, null, null, 0L, composer, 48, 12)
    }
}
