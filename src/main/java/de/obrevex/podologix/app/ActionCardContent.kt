/*
 * Emits a card's inner layout from a label, a title, a subtitle and one color. invoke emits an
 * outer node with the K1_2.a policy and passes m.a_2.n() to F5.b. It then emits a weighted node
 * with the Z_2.a policy that holds the title and subtitle, and finally passes the label to Gb.b.
 * Each node is emitted by the same sequence: read R and m(), materialize a modifier, call X(),
 * call l or h0, run an S0.a_2 setter, then call b_2.w. Each node is later matched by one p(true).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.app

import obf.*
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.F5
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.runtime.o2_2

/**
 * contentColor is the only color this card has. The m.a_2.n() call and all three Gb.b calls
 * receive it, so the label cannot differ in color from the title.
 */
internal class ActionCardContent(
    private val contentColor: Long,
    private val actionLabel: String,
    private val title: String,
    private val subtitle: String,
) : Function3<androidx.compose.foundation.layout.c0_2, androidx.compose.runtime.r?, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.layout.c0_2,
        composer: androidx.compose.runtime.r?,
        changed: Int
    ) {
        // Masking with 0x11 keeps two bits, and only the result 0x10 (upper bit set, lowest bit
        // clear) lets x() decide whether to call N() and return without emitting anything. For
        // example, changed = 0x10 may skip, while 0x11 or 0x00 always composes.
        if ((changed and 0x11) == 0x10 && (composer as androidx.compose.runtime.y_2).x()) {
            composer.N()
            return
        }
        val modifier = androidx.compose.ui.u_2.a_3
        val row = modifier.then(androidx.compose.foundation.layout.P1_2.a)
        val rowModifier = androidx.compose.foundation.layout.b_2.s(row, 16f)
        val alignments = androidx.compose.ui.g_2.a
        val verticalAlignment = alignments.getCenterVertically()
        val horizontalArrangement = androidx.compose.foundation.layout.F_2.g(12)

        // Row: icon, text column, action label
        val rowMeasurePolicy = androidx.compose.foundation.layout.K1_2.a(
            horizontalArrangement,
            verticalAlignment,
            composer,
            54
        )

        val composerImpl = composer as androidx.compose.runtime.y_2
        // R and m() are read before X() and before the node is emitted. H() is later compared with
        // this captured hash, and the map is handed to S0.a_2.s.
        val rowKeyHash = composerImpl.R
        val rowLocalMap = composerImpl.m()
        val rowMaterialized = androidx.compose.ui.v_2.e(composer, rowModifier)
        val nodeFactory = androidx.compose.ui.node.t_2.f
        val rowConstructor = nodeFactory.getConstructor()

        // Layout nodes can only be emitted into a UI applier
        val hasUiApplier = composerImpl.b is androidx.compose.runtime.c_2
        if (!hasUiApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()

        if (composerImpl.Q) {
            composerImpl.l(rowConstructor)
        } else {
            composerImpl.h0()
        }

        val setRowKeyHash = S0.a_2.s(nodeFactory, composer, rowMeasurePolicy, composer, rowLocalMap)
        // S0.a_2.x runs only when Q is true or H() no longer equals the hash captured above.
        // Otherwise setRowKeyHash is left unused.
        if (composerImpl.Q || composerImpl.H() != rowKeyHash) {
            S0.a_2.x(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, rowMaterialized, nodeFactory.getSetModifier())

        // This call comes before the weighted node is emitted, so it is the outer node's first
        // child.
        F5.b(m.a_2.n(), null, null, contentColor, composer, 48, 4)

        if (!(1.0f > 0.0)) {
            n.a_2.a("invalid weight; must be greater than zero")
        }
        // The weight element is added to the bare base, not to rowModifier, so the weighted node
        // carries only this element, with fill set to true.
        val columnModifier = modifier.then(
            LayoutWeightElement(l2.a_2.e(1.0f, Float.MAX_VALUE), true)
        )
        val columnMeasurePolicy = androidx.compose.foundation.layout.Z_2.a(
            androidx.compose.foundation.layout.F_2.c,
            alignments.getStart(),
            composer,
            0
        )
        val columnKeyHash = composerImpl.R
        val columnLocalMap = composerImpl.m()
        val columnMaterialized = androidx.compose.ui.v_2.e(composer, columnModifier)
        val columnConstructor = nodeFactory.getConstructor()

        if (!hasUiApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()

        if (composerImpl.Q) {
            composerImpl.l(columnConstructor)
        } else {
            composerImpl.h0()
        }

        val setColumnKeyHash = S0.a_2.r(nodeFactory, composer, columnMeasurePolicy, composer, columnLocalMap)
        if (composerImpl.Q || composerImpl.H() != columnKeyHash) {
            S0.a_2.x(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, columnMaterialized, nodeFactory.getSetModifier())

        val typographyLocal: o2_2 = Yc.a

        Gb.b(
            title, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.k(typographyLocal) as Wc).i, composer, 0, 0, 65530
        )

        Gb.b(
            subtitle, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.k(typographyLocal) as Wc).k, composer, 0, 0, 65530
        )

        // The title and subtitle sit between the weighted node's setup and this p(true). The label
        // call that follows therefore lands back in the outer node, after the weighted one.
        composerImpl.p(true)

        Gb.b(
            actionLabel, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.k(typographyLocal) as Wc).m, composer, 0, 0, 65530
        )

        // This second p(true) pairs with the outer node, just as the first pairs with the weighted
        // node. Moving either one would change which node the later calls land in.
        composerImpl.p(true)
    }
}
