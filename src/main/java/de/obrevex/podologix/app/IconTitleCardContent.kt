/*
 * Emits a card row from an icon, a title, a subtitle and two colors. An outer node with the K1_2.a
 * policy holds three things in order. First comes a node with the M_2.d policy whose only content
 * is the icon passed to F5.b. Next is a weighted node with the Z_2.a policy holding the title, a
 * b_2.e spacer call and the subtitle. Last is m2.b_2.g() passed to F5.b. Each of the three nodes
 * follows the same emit sequence and is matched by one p(true).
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
 * secondaryColor goes to the 0.18f background call and to the trailing F5.b. primaryColor goes to
 * the icon and the title. The subtitle's color comes from the c1_2.a local instead of either
 * parameter.
 */
internal class IconTitleCardContent(
    secondaryColor: Long,
    icon: androidx.compose.ui.graphics.vector.h_2,
    primaryColor: Long,
    title: String,
    subtitle: String
) : Function3<androidx.compose.foundation.layout.c0_2, androidx.compose.runtime.r?, Int, Unit> {
    private val secondaryColor = secondaryColor
    private val icon = icon
    private val primaryColor = primaryColor
    private val title = title
    private val subtitle = subtitle

    override fun invoke(
        scope: androidx.compose.foundation.layout.c0_2,
        composer: androidx.compose.runtime.r?,
        changed: Int
    ) {
        // Only a changed value with bit 0x10 set and bit 0x01 clear can reach N() and skip the
        // body, and then only when x() returns true. For example, 0x11 always composes.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.y_2).x()) {
            composer.N()
        } else {
            val modifier = androidx.compose.ui.u_2.a_3
            val row1 = modifier.then(androidx.compose.foundation.layout.P1_2.a)
            val rowModifier = androidx.compose.foundation.layout.b_2.s(row1, 20f)
            val alignments = androidx.compose.ui.g_2.a
            val centerVertically = alignments.getCenterVertically()
            val horizontalArrangement = androidx.compose.foundation.layout.F_2.g(16)

            val row = androidx.compose.foundation.layout.K1_2.a(
                horizontalArrangement,
                centerVertically,
                composer,
                54
            )

            val composerImpl = composer as androidx.compose.runtime.y_2
            // The hash and the local map are captured before X() and before the node is emitted.
            // The hash is compared with H() after setup, and the map goes into the S0.a_2 setter.
            val currentCompositeKeyHash = composerImpl.R
            val currentCompositionLocalMap = composerImpl.m()
            val materialized = androidx.compose.ui.v_2.e(composer, rowModifier)
            val nodeFactory = androidx.compose.ui.node.t_2.f
            val constructor = nodeFactory.getConstructor()

            // Layout nodes can only be emitted into a UI applier
            val hasUiApplier = composerImpl.b is androidx.compose.runtime.c_2
            if (!hasUiApplier) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            composerImpl.X()

            if (composerImpl.Q) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }

            val setCompositeKeyHash = S0.a_2.s(
                nodeFactory,
                composer,
                row,
                composer,
                currentCompositionLocalMap
            )
            // S0.a_2.x runs only when Q is true or H() differs from the captured hash.
            if (composerImpl.Q || composerImpl.H() != currentCompositeKeyHash) {
                S0.a_2.x(
                    currentCompositeKeyHash,
                    composerImpl,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            androidx.compose.runtime.b_2.w(composer, materialized, nodeFactory.getSetModifier())

            // Round tinted box holding the icon
            val boxWithConstraintsModifier = androidx.compose.foundation.v_2.f(
                androidx.compose.ui.draw.h_2.a(
                    androidx.compose.foundation.layout.P1_2.l(modifier, 48),
                    o.g_2.a
                ),
                androidx.compose.ui.graphics.B_2.b(0.18f, secondaryColor),
                androidx.compose.ui.graphics.u0_2.a
            )
            val boxWithConstraintsMeasurePolicy =
                androidx.compose.foundation.layout.M_2.d(alignments.getCenter(), false)

            val currentCompositeKeyHash1 = composerImpl.R
            val currentCompositionLocalMap1 = composerImpl.m()
            val materializedWithConstraints = androidx.compose.ui.v_2.e(composer, boxWithConstraintsModifier)
            val constructor1 = nodeFactory.getConstructor()

            if (!hasUiApplier) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            composerImpl.X()

            if (composerImpl.Q) {
                composerImpl.l(constructor1)
            } else {
                composerImpl.h0()
            }

            // This node goes through S0.a_2.t, while the outer node uses s and the weighted node
            // uses r. Each receives the policy and local map captured for its own node.
            val setCompositeKeyHash1 = S0.a_2.t(
                nodeFactory,
                composer,
                boxWithConstraintsMeasurePolicy,
                composer,
                currentCompositionLocalMap1
            )
            if (composerImpl.Q || composerImpl.H() != currentCompositeKeyHash1) {
                S0.a_2.x(
                    currentCompositeKeyHash1,
                    composerImpl,
                    currentCompositeKeyHash1,
                    setCompositeKeyHash1
                )
            }
            androidx.compose.runtime.b_2.w(composer, materializedWithConstraints, nodeFactory.getSetModifier())

            // The icon call is the only emission between this node's setup and the first p(true),
            // so it is this node's only child.
            F5.b(
                icon,
                null,
                androidx.compose.foundation.layout.P1_2.l(modifier, 28),
                primaryColor,
                composer,
                432,
                0
            )

            composerImpl.p(true)

            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The weight is added to the bare base, and 1.0f.coerceAtMost(Float.MAX_VALUE)
            // evaluates to 1.0f. The element is created with fill set to true.
            val columnModifier = modifier.then(
                LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            )
            val verticalArrangement = androidx.compose.foundation.layout.F_2.c
            val alignment = alignments.getStart()
            val column = androidx.compose.foundation.layout.Z_2.a(
                verticalArrangement,
                alignment,
                composer,
                0
            )
            val currentCompositeKeyHash2 = composerImpl.R
            val currentCompositionLocalMap2 = composerImpl.m()
            val materialized1 = androidx.compose.ui.v_2.e(composer, columnModifier)
            val constructor2 = nodeFactory.getConstructor()

            if (!hasUiApplier) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            composerImpl.X()

            if (composerImpl.Q) {
                composerImpl.l(constructor2)
            } else {
                composerImpl.h0()
            }

            val setCompositeKeyHash2 = S0.a_2.r(
                nodeFactory,
                composer,
                column,
                composer,
                currentCompositionLocalMap2
            )
            if (composerImpl.Q || composerImpl.H() != currentCompositeKeyHash2) {
                S0.a_2.x(
                    currentCompositeKeyHash2,
                    composerImpl,
                    currentCompositeKeyHash2,
                    setCompositeKeyHash2
                )
            }
            androidx.compose.runtime.b_2.w(composer, materialized1, nodeFactory.getSetModifier())

            val h: o2_2 = Yc.a
            Gb.b(
                title, null, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.k(h) as Wc).h, composer, 0, 0, 65530
            )

            // This call sits between the title and subtitle inside the same node, with
            // P1_2.d(modifier, 2) as its only modifier.
            androidx.compose.foundation.layout.b_2.e(composer, androidx.compose.foundation.layout.P1_2.d(modifier, 2))
            val subtitleStyle: androidx.compose.ui.text.h1_2 = (composerImpl.k(h) as Wc).k
            // The color is read from field s of the c1_2.a local each time invoke runs, rather
            // than taken from the constructor. The style comes from field k of the Yc.a value.
            Gb.b(
                subtitle, null,
                (composerImpl.k(androidx.compose.material3.c1_2.a) as androidx.compose.material3.Z0).s,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                subtitleStyle, composer, 0, 0, 65530
            )

            // The three p(true) calls match the three nodes in the reverse of the order they were
            // emitted. After this one, the next call lands in the outer node.
            composerImpl.p(true)

            // As the outer node's last child, this call gets secondaryColor, the same color as the
            // box background call.
            F5.b(m2.b_2.g(), null, null, secondaryColor, composer, 48, 4)

            composerImpl.p(true)
        }
    }
}
