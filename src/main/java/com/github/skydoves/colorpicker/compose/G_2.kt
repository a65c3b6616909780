/*
 * Stores every argument of m_2.L and passes them back in the same order when invoked, taking the
 * composer from the call.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.ui.graphics.S_2
import androidx.compose.ui.graphics.e0_2

/** Recomposition callback that calls the slider composable again with its captured arguments. */
class G_2(
    @JvmField val n: androidx.compose.ui.u_2,
    @JvmField val o: n_2,
    @JvmField val p: Float,
    @JvmField val q: Float,
    @JvmField val r: Long,
    @JvmField val s: S_2?,
    @JvmField val t: Float,
    @JvmField val u: Long,
    @JvmField val v: Float,
    @JvmField val w: e0_2,
    @JvmField val x: androidx.compose.ui.graphics.B_2?,
    @JvmField val y: (Any?, Any?) -> Any?,
    @JvmField val z: (Any?) -> Any?,
    @JvmField val A: (Any?, Any?, Any?) -> Any?,
    @JvmField val B: (Any?) -> Any?,
    @JvmField val C: (Any?) -> Any?,
    @JvmField val D: Int,
    @JvmField val E: Int,
    @JvmField val F: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as androidx.compose.runtime.r
        // D gets its lowest bit set before b_2.A, E goes through b_2.A unchanged and F is passed
        // as is; the changed argument is not read.
        val flags = androidx.compose.runtime.b_2.A(D or 1)
        val flags1 = androidx.compose.runtime.b_2.A(E)
        m_2.L(n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, currentComposer, flags, flags1, F)
        return Unit
    }
}
