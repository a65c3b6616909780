/*
 * Renders the body of an error or warning section as a composable function object. It is a row
 * holding a 24-size icon, a weighted column with the error text, and a localized dismiss label
 * after that column. isWarning picks the cloud-off or error icon and the theme colors for icon and
 * text. Both vectors are built on first use and kept in static ActionIconProvider fields, so every
 * later call and every instance shares them. The row and the column are emitted by the same
 * sequence of composer calls, each closed by a p(true) after its children.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.F5
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.g_2
import androidx.compose.ui.graphics.B_2
import androidx.compose.ui.graphics.D0_2
import androidx.compose.ui.graphics.H0_2
import androidx.compose.ui.graphics.J0_2
import androidx.compose.ui.graphics.vector.M_2
import androidx.compose.ui.graphics.vector.i_2
import androidx.compose.ui.node.t_2
import androidx.compose.ui.u_2
import androidx.compose.ui.v_2
import androidx.work.impl.x_2
import shared.InlineHelpers as HashHelper
import icons.ActionIconProvider
import res.Strings
import obf.*

class ErrorSectionCard(
    private val isWarning: Boolean,
    private val error: String,
) : (c0_2, r, Int) -> Unit {
    // When changed has bit 4 set, bit 0 clear, and x() is true, N() is called and nothing is
    // emitted.
    override fun invoke(scope: c0_2, composer: r, changed: Int) {
        if ((changed and 0x11) == 0x10 && (composer as y_2).x()) {
            composer.N()
            return
        }
        val modifier = u_2.a_3
        val modifier2 = androidx.compose.foundation.layout.b_2.s(modifier.then(P1_2.a), 16f)
        val column = F_2.g(12f)
        val alignment = g_2.a
        val top = alignment.top
        val rowMeasurePolicy = K1_2.a(column, top, composer, 54)
        val composerImpl = composer as y_2
        // Read before the node is opened. It is compared with H() afterwards, so
        // setCompositeKeyHash runs only when Q is true or the value differs.
        val rowKeyHash = composerImpl.R
        val rowLocals = composerImpl.m()
        val rowModifier = v_2.e(composer, modifier2)
        val node = t_2.f
        val constructor = node.constructor
        // Computed once and reused for the column, so both nodes call b_2.r() under the same
        // condition.
        val hasValidApplier = composerImpl.b is c_2
        if (!hasValidApplier) {
            androidx.compose.runtime.b_2.r()
        }
        // Row node: icon on the left, texts on the right
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        val setRowKeyHash = HashHelper.setRowNode(node, composer, rowMeasurePolicy, composer, rowLocals)
        if (composerImpl.Q || composerImpl.H() != rowKeyHash) {
            HashHelper.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, rowModifier, node.setModifier)

        // A null cache field means no earlier call built this icon. The vector is then assembled,
        // stored back and reused from then on, whatever the error text.
        val icon = if (isWarning) {
            var cached = ActionIconProvider.cloudOffIcon
            if (cached == null) {
                // Declared size and viewport are both 24 by 24, matching the 24 passed with the
                // modifier to F5.b below.
                val builder = androidx.compose.ui.graphics.vector.f(
                    "Filled.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false
                )
                val fillType = M_2.c
                val fill = D0_2(B_2.b.Black)
                val strokeCap = H0_2.a.Butt
                val strokeJoin = J0_2.a.Bevel
                val path = i_2(0)
                path.i(19.35f, 10.04f)
                path.c(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                path.d(-1.48f, 0.0f, -2.85f, 0.43f, -4.01f, 1.17f)
                path.h(1.46f, 1.46f)
                path.c(10.21f, 6.23f, 11.08f, 6.0f, 12.0f, 6.0f)
                path.d(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f)
                path.m(0.5f)
                path.e(19.0f)
                path.d(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
                path.d(0.0f, 1.13f, -0.64f, 2.11f, -1.56f, 2.62f)
                path.h(1.45f, 1.45f)
                path.c(23.16f, 18.16f, 24.0f, 16.68f, 24.0f, 15.0f)
                path.d(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                path.b()
                path.i(3.0f, 5.27f)
                path.h(2.75f, 2.74f)
                path.c(2.56f, 8.15f, 0.0f, 10.77f, 0.0f, 14.0f)
                path.d(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                path.f(11.73f)
                path.h(2.0f, 2.0f)
                path.g(21.0f, 20.73f)
                path.g(4.27f, 4.0f)
                path.g(3.0f, 5.27f)
                path.b()
                path.i(7.73f, 10.0f)
                path.h(8.0f, 8.0f)
                path.e(6.0f)
                path.d(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
                path.k(1.79f, -4.0f, 4.0f, -4.0f)
                path.f(1.73f)
                path.b()
                // addPath takes the finished path with the fill type, black fill, cap and join set
                // above, and build() yields the vector that is cached.
                cached = builder.addPath(
                    path.a, fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f
                ).build()
                ActionIconProvider.cloudOffIcon = cached
            }
            cached
        } else {
            // Same lazy caching as the warning branch, in a separate field so the two icons never
            // replace each other.
            var cached = ActionIconProvider.errorIcon
            if (cached == null) {
                val builder = androidx.compose.ui.graphics.vector.f(
                    "Filled.Error", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false
                )
                val fillType = M_2.c
                val fill = D0_2(B_2.b.Black)
                val strokeCap = H0_2.a.Butt
                val strokeJoin = J0_2.a.Bevel
                val path = i_2(0)
                path.i(12.0f, 2.0f)
                path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.k(4.48f, 10.0f, 10.0f, 10.0f)
                path.k(10.0f, -4.48f, 10.0f, -10.0f)
                path.j(17.52f, 2.0f, 12.0f, 2.0f)
                path.b()
                path.i(13.0f, 17.0f)
                path.f(-2.0f)
                path.m(-2.0f)
                path.f(2.0f)
                path.m(2.0f)
                path.b()
                path.i(13.0f, 13.0f)
                path.f(-2.0f)
                path.g(11.0f, 7.0f)
                path.f(2.0f)
                path.m(6.0f)
                path.b()
                cached = builder.addPath(
                    path.a, fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f
                ).build()
                ActionIconProvider.errorIcon = cached
            }
            cached
        }

        val tint = if (isWarning) {
            // Each color lookup sits between T with its own constant key and p(false). The two
            // branches use different keys, and the text color repeats the pattern.
            composerImpl.T(293398978)
            val color = (composerImpl.k(c1_2.a) as Z0).s
            composerImpl.p(false)
            color
        } else {
            composerImpl.T(293485933)
            // In the error case icon and text share the w color. The warning case takes s for the
            // icon and q for the text.
            val color = (composerImpl.k(c1_2.a) as Z0).w
            composerImpl.p(false)
            color
        }
        F5.b(icon, null, P1_2.l(modifier, 24f), tint, composer, 432, 0)

        // The check always passes for the constant 1.0, and coerceAtMost leaves 1.0 as it is. With
        // fill true, the column gets the row width that the icon and the dismiss label leave free.
        require(1.0f > 0.0) { "invalid weight; must be greater than zero" }
        val weightModifier = modifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        // The column repeats the row's steps: read key hash and locals, open with X, branch on Q,
        // set the key hash if needed, then apply the modifier.
        val columnMeasurePolicy = Z_2.a(F_2.c, alignment.start, composer, 0)
        val columnKeyHash = composerImpl.R
        val columnLocals = composerImpl.m()
        val columnModifier = v_2.e(composer, weightModifier)
        val constructor2 = node.constructor
        if (!hasValidApplier) {
            androidx.compose.runtime.b_2.r()
        }
        // Column node holding the error text
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(constructor2)
        } else {
            composerImpl.h0()
        }
        val setColumnKeyHash = HashHelper.setColumnNode(node, composer, columnMeasurePolicy, composer, columnLocals)
        if (composerImpl.Q || composerImpl.H() != columnKeyHash) {
            HashHelper.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, columnModifier, node.setModifier)

        val textColor = if (isWarning) {
            composerImpl.T(1565634082)
            val color = (composerImpl.k(c1_2.a) as Z0).q
            composerImpl.p(false)
            color
        } else {
            composerImpl.T(1565722246)
            val color = (composerImpl.k(c1_2.a) as Z0).w
            composerImpl.p(false)
            color
        }
        val typography = Yc.a
        // The error string is shown as given, in the k style from Yc.a and the color chosen by
        // isWarning.
        Gb.b(
            error, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.k(typography) as Wc).k, composer, 0, 0, 65530
        )
        // Closes the column, so the dismiss label that follows becomes a row child after the
        // weighted column, not a line under the error text.
        composerImpl.p(true)

        // The dismiss label uses the a color and the m style, offset from the column by the 8
        // padding argument.
        val dismissText = x_2.Q(composer, Strings.sync_status_dismiss)
        val dismissColor = (composerImpl.k(c1_2.a) as Z0).a
        val dismissStyle = (composerImpl.k(typography) as Wc).m
        Gb.b(
            dismissText, androidx.compose.foundation.layout.b_2.w(modifier, 8f, 0.0f, 0.0f, 0.0f, 14), dismissColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dismissStyle, composer, 48, 0, 65528
        )
        // Closes the row opened before the icon. Each X call in this method is matched by one
        // p(true).
        composerImpl.p(true)
    }
}
