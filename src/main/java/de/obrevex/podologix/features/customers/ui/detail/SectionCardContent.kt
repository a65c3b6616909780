/*
 * Wraps a section's content lambda in a column whose arrangement is F_2.g(12f) with start
 * alignment, using the same skip test and node setup as the sections; the wrapped lambda runs
 * inside that column, after its node setup and before the closing p(true).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.g_2
import androidx.compose.ui.node.t_2
import androidx.compose.ui.u_2
import androidx.compose.ui.v_2
import compose.NodeSetup
import obf.*

class SectionCardContent(private val content: (c0_2, r, Int) -> Unit) : (c0_2, r, Int) -> Unit {
    override operator fun invoke(scope: c0_2, composer: r, changed: Int) {
        // Nothing changed: skip recomposition of the card body
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val modifier = u_2.a_3.then(P1_2.a)
        val arrangement = F_2.g(12f)
        val measurePolicy = Z_2.a(arrangement, g_2.a.start, composer, 6)
        val composerImpl = composer as y_2
        val compositeKeyHash = composerImpl.R
        val localMap = composerImpl.m()
        val materialized = v_2.e(composer, modifier)
        val factory = t_2.f
        val constructor = factory.constructor
        if (composerImpl.b !is c_2) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        val setHash = NodeSetup.setColumnNode(factory, composer, measurePolicy, composer, localMap)
        if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
            NodeSetup.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
        }
        androidx.compose.runtime.b_2.w(composer, materialized, factory.setModifier)
        // content gets d0_2.a instead of the incoming scope and a fixed changed of 6; since 6 and
        // 0x11 is 0, the wrapped section's own skip test never lets it skip on this call.
        content(d0_2.a, composer, 6)
        // p(true) closes the column; no T was opened in this method, so no p(false) follows.
        composerImpl.p(true)
    }
}
