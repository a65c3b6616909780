/*
 * Supplies a vector image named Filled.ChevronLeft to F5.b. On first use it builds the image
 * through builder f with four 24f dimensions and one path with a black fill. It keeps the result
 * in the static W_2.d, and every call passes that cached icon with the composer to F5.b. Once
 * W_2.d is non-null, later calls never enter the building block again.
 */
package de.obrevex.podologix.features.dokumente.ui

import androidx.compose.material3.F5
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.graphics.B_2
import androidx.compose.ui.graphics.D0_2
import androidx.compose.ui.graphics.H0_2
import androidx.compose.ui.graphics.J0_2
import androidx.compose.ui.graphics.vector.M_2
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.graphics.vector.m_2
import androidx.compose.ui.graphics.vector.p_2
import androidx.compose.ui.graphics.vector.q
import androidx.compose.ui.graphics.vector.x_2
import kotlinx.serialization.json.internal.W_2
import obf.*

object ChevronLeftIcon : (r, Int) -> Unit {
    override fun invoke(
        composer: r,
        changed: Int,
    ) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 3) == 2) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        // The vector is built once and cached.
        var icon = W_2.d
        if (icon == null) {
            val builder = f("Filled.ChevronLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null)
            val fillType = M_2.c
            val black = B_2.b.getBlack_0d7_KjU()
            val fill = D0_2(black)
            val strokeCap = H0_2.a.getButt_KaPHkGw()
            val strokeJoin = J0_2.a.getBevel_LxFBmk8()
            // Holds the seven path entries added below; 32 is only the starting capacity.
            val path = ArrayList<Any>(32)
            path.add(q(15.41f, 7.41f))
            path.add(p_2(14.0f, 6.0f))
            path.add(x_2(-6.0f, 6.0f))
            path.add(x_2(6.0f, 6.0f))
            path.add(x_2(1.41f, -1.41f))
            path.add(p_2(10.83f, 12.0f))
            path.add(m_2.INSTANCE)
            icon = f.`addPath_oIyEayM$default`(
                builder,
                path,
                fillType,
                "",
                fill,
                1.0f,
                null,
                1.0f,
                1.0f,
                strokeCap,
                strokeJoin,
                1.0f,
                0.0f,
                0.0f,
                0.0f,
                14336,
                null
            ).build()
            // Storing the built icon lets later calls find it non-null and reuse it; without this
            // assignment the path would be rebuilt on every call.
            W_2.d = icon
        }
        F5.b(
            icon,
            null,
            null,
            0L,
            composer,
            48,
            12
        )
    }
}
