/*
 * Emits a verification banner row whose texts come from AppStringResources and whose action text
 * carries onResendClick. An outer node with the K1_2.a policy holds a weighted node with the title
 * and subtitle, followed by the action text. There is no leading icon, so the weighted node is the
 * outer node's first child. All three strings are resolved through x_2.Q each time invoke runs,
 * and all three receive contentColor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.app

import obf.*
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.runtime.o2_2

/**
 * Both values are stored as given. contentColor goes to all three Gb.b calls, and onResendClick is
 * used in one place only.
 */
internal class VerificationBannerContent(
    onResendClick: () -> Unit,
    contentColor: Long,
) : Function3<androidx.compose.foundation.layout.c0_2, androidx.compose.runtime.r?, Int, Unit> {
    private val onResendClick = onResendClick
    private val contentColor = contentColor

    override fun invoke(
        scope: androidx.compose.foundation.layout.c0_2,
        composer: androidx.compose.runtime.r?,
        changed: Int
    ) {
        // Only changed with bit 0x10 set and bit 0x01 clear can reach N() and skip the body, and
        // then only when x() returns true. For example, 0x00 or 0x11 always composes.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.y_2).x()) {
            composer.N()
        } else {
            val modifier = androidx.compose.ui.u_2.a_3
            val row1 = modifier.then(androidx.compose.foundation.layout.P1_2.a)
            val rowModifier = androidx.compose.foundation.layout.b_2.s(row1, 16f)
            val alignments = androidx.compose.ui.g_2.a
            val centerVertically = alignments.getCenterVertically()
            val horizontalArrangement = androidx.compose.foundation.layout.F_2.g(12)

            val row = androidx.compose.foundation.layout.K1_2.a(
                horizontalArrangement,
                centerVertically,
                composer,
                54
            )

            val composerImpl = composer as androidx.compose.runtime.y_2
            // The hash and the local map are captured before X() and before the node is emitted.
            // The hash is later compared with H(), and the map goes into S0.a_2.s.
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

            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The weight element goes onto the bare base, not rowModifier.
            // 1.0f.coerceAtMost(Float.MAX_VALUE) evaluates to 1.0f, and fill is set to true.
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
            val currentCompositeKeyHash1 = composerImpl.R
            val currentCompositionLocalMap1 = composerImpl.m()
            val materialized1 = androidx.compose.ui.v_2.e(composer, columnModifier)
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

            val setCompositeKeyHash1 = S0.a_2.r(
                nodeFactory,
                composer,
                column,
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
            androidx.compose.runtime.b_2.w(composer, materialized1, nodeFactory.getSetModifier())

            // Unlike the other cards, which take their strings through the constructor, this
            // banner looks each string up with the composer on every invoke.
            val string1 = androidx.work.impl.x_2.Q(composer, AppStringResources.home_verification_banner_title)
            val h: o2_2 = Yc.a
            Gb.b(
                string1, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.k(h) as Wc).i, composer, 0, 0, 65530
            )

            Gb.b(
                androidx.work.impl.x_2.Q(composer, AppStringResources.home_verification_banner_subtitle),
                null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.k(h) as Wc).k, composer, 0, 0, 65530
            )

            // The title and subtitle come before this p(true), so they stay in the weighted node.
            // The action text after it becomes the outer node's second child.
            composerImpl.p(true)

            // Tappable action label that triggers a resend
            val string2 = androidx.work.impl.x_2.Q(composer, AppStringResources.home_verification_banner_action)
            val actionStyle: androidx.compose.ui.text.h1_2 = (composerImpl.k(h) as Wc).m
            // This is the only Gb.b call with a non-null modifier, built with v_2.j on the bare
            // base. It is the only place onResendClick is passed; the title and subtitle calls
            // pass null in that position.
            Gb.b(
                string2,
                androidx.compose.foundation.v_2.j(modifier, false, null, null, onResendClick, 7),
                contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                actionStyle, composer, 0, 0, 65528
            )

            // With the p(true) above, this pairs the two p(true) calls with the two nodes emitted,
            // the outer node last.
            composerImpl.p(true)
        }
    }
}
