/*
 * Draws one calendar day cell as a column with the day number in a round box on top and a row of
 * indicator dots and an optional overflow label below. When the date is null, only the empty outer
 * column is emitted. The "is today" flag is computed once and remembered in the composer until
 * date or today changes. That flag picks both the circle fill and the text colour. Each nested
 * layout repeats the same node setup: create or reuse the node, update it, then apply its
 * modifier.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import obf.*
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.layout.b0_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.o2_2
import androidx.compose.ui.graphics.u0_2
import androidx.compose.ui.layout.c0_2
import androidx.compose.ui.text.h1_2

/**
 * The cell content is fixed at construction, and each call receives the composer r and the int n.
 * An indicatorCount of zero or less draws no dots, and a null overflowCount draws no label.
 */
class DayCellContent(private val date: E2.t_2?, private val today: E2.t_2?, private val indicatorCount: Int, private val overflowCount: Int?) : (androidx.compose.runtime.r, Int) -> Unit {

    override fun invoke(r: androidx.compose.runtime.r, n: Int) {
        // Early exit: when the low two bits of n equal 2 and e.x() is true, e.N() is called and
        // nothing is emitted. For example, n = 6 passes the bit test and n = 7 does not.
        if (n and 3 == 2) {
            val e = r as androidx.compose.runtime.y_2
            if (e.x()) {
                e.N()
                return j2.L_2.a
            }
        }
        val alignment = androidx.compose.ui.g_2.a
        val centerHorizontally = alignment.getCenterHorizontally()
        val u_22 = androidx.compose.ui.u_2.a_3
        // The value 2f is reused as the outer padding, as the gap below the day box, as each dot's
        // padding, and as the dot's corner shape.
        val spacing = 2f
        val defaultValue: Q.g_2 = Q.h_2.o
        val c: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.b_2.s(u_22, spacing)
        val arrangement = androidx.compose.foundation.layout.F_2.c
        // Outer column: day number on top, indicator row below
        val columnPolicy: b0_2 = Z_2.a(arrangement, centerHorizontally, r, 48)
        val e2 = r as androidx.compose.runtime.y_2
        val density: Int = e2.R
        val coroutineDispatcher: b1_2 = e2.m()
        val e3: androidx.compose.ui.Modifier = androidx.compose.ui.v_2.e(r, c)
        val nodeFactory = androidx.compose.ui.node.t_2.f
        val constructor = nodeFactory.getConstructor()
        // Every node creation below needs the composer's b to be a c_2. Otherwise b_2.r() is
        // called and a NullPointerException is thrown, so the cell cannot be built under any other
        // kind of b.
        val hasApplier = e2.b is androidx.compose.runtime.c_2
        if (!hasApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        e2.X()
        if (e2.Q) {
            e2.l(constructor)
        } else {
            e2.h0()
        }
        val setHash = S0.a_2.r(nodeFactory, r, columnPolicy, r, coroutineDispatcher)
        // This runs on creation, or when the stored slot no longer matches e2.R, so the node is
        // refreshed only when that value changes.
        if (e2.Q || e2.H() != density) {
            S0.a_2.x(density, e2, density, setHash)
        }
        androidx.compose.runtime.b_2.w(r, e3, nodeFactory.getSetModifier())
        e2.T(431628669)
        // A null date skips all inner content, leaving only the padded outer column. This can be
        // used for blank cells.
        if (date != null) {
            e2.T(431628153)
            val changed = e2.g(date) or e2.g(today)
            var cached = e2.H()
            // The comparison date == today is redone only when date or today reports a change or
            // the slot is still empty. Otherwise the stored Boolean is reused.
            if (changed || cached === androidx.compose.runtime.r.a.getEmpty()) {
                cached = date == today
                e2.e0(cached)
            }
            val z = cached as Boolean
            e2.p(false)
            // Circle behind the day number, filled when the date is today
            val modifier2: androidx.compose.ui.Modifier = androidx.compose.ui.draw.h_2.a(P1_2.l(u_22, 24f), o.g_2.a)
            e2.T(431636212)
            val transparent: Long
            // Today's circle is filled with the colour scheme's a value, and any other day's
            // circle is transparent. The 24f clipped box therefore only shows up for today.
            if (z) {
                val colorSchemeLocal: o2_2 = c1_2.a
                transparent = (e2.k(colorSchemeLocal) as Z0).a
            } else {
                transparent = androidx.compose.ui.graphics.B_2.b.getTransparent_0d7_KjU()
            }
            e2.p(false)
            val u_23: androidx.compose.ui.Modifier = androidx.compose.foundation.v_2.f(modifier2, transparent, u0_2.a)
            val boxPolicy: c0_2 = androidx.compose.foundation.layout.M_2.d(alignment.getCenter(), false)
            val density2: Int = e2.R
            val coroutineDispatcher2: b1_2 = e2.m()
            val e5: androidx.compose.ui.Modifier = androidx.compose.ui.v_2.e(r, u_23)
            val constructor1 = nodeFactory.getConstructor()
            if (!hasApplier) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            e2.X()
            if (e2.Q) {
                e2.l(constructor1)
            } else {
                e2.h0()
            }
            val boxSetHash = S0.a_2.t(nodeFactory, r, boxPolicy, r, coroutineDispatcher2)
            if (e2.Q || e2.H() != density2) {
                S0.a_2.x(density2, e2, density2, boxSetHash)
            }
            androidx.compose.runtime.b_2.w(r, e5, nodeFactory.getSetModifier())
            // The label is the day of the month of date.n, for example "7" for the seventh, with
            // no zero padding.
            val string: String = date.n.getDayOfMonth().toString()
            val compositionLocalAccessor2: o2_2 = Yc.a
            val e7 = r as androidx.compose.runtime.y_2
            val typography: h1_2 = (e7.k(compositionLocalAccessor2) as Wc).l
            val textColor: Long
            // The text colour follows the same flag: the scheme's b (meant to contrast with the
            // filled circle) for today, and its q for every other day.
            if (z) {
                e2.T(-1238129130)
                textColor = (e7.k(c1_2.a) as Z0).b
                e2.p(false)
            } else {
                e2.T(-1238032906)
                textColor = (e7.k(c1_2.a) as Z0).q
                e2.p(false)
            }
            val centerAlign = androidx.compose.ui.text.style.y_2.b.getCenter_e0LSkKk()
            Gb.b(string, null, textColor, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.y_2(centerAlign), 0L, 0, false, 0, 0, null, typography, r, 0, 0, 65018)
            e2.p(true)
            // This element, sized from the 2f spacing, sits between the day box and the indicator
            // row.
            androidx.compose.foundation.layout.b_2.e(r, P1_2.d(u_22, spacing))
            val e12: androidx.compose.ui.Modifier = u_22.then(P1_2.c)
            val start: b0_2 = Z_2.a(arrangement, alignment.getStart(), r, 0)
            val density3: Int = e2.R
            val coroutineDispatcher3: b1_2 = e2.m()
            val e4: androidx.compose.ui.Modifier = androidx.compose.ui.v_2.e(r, e12)
            val constructor2 = nodeFactory.getConstructor()
            if (!hasApplier) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            e2.X()
            if (e2.Q) {
                e2.l(constructor2)
            } else {
                e2.h0()
            }
            val rowSetHash = S0.a_2.r(nodeFactory, r, start, r, coroutineDispatcher3)
            if (e2.Q || e2.H() != density3) {
                S0.a_2.x(density3, e2, density3, rowSetHash)
            }
            androidx.compose.runtime.b_2.w(r, e4, nodeFactory.getSetModifier())
            e2.T(1484094864)
            // One dot per indicator
            for (i2 in 0 until indicatorCount) {
                val width = androidx.compose.ui.u_2.a_3
                androidx.compose.foundation.layout.M_2.a(androidx.compose.foundation.v_2.f(androidx.compose.ui.draw.h_2.a(androidx.compose.foundation.layout.b_2.u(P1_2.d(width.then(P1_2.a), 4f), spacing, 0f, 2), o.g_2.a(spacing)), (e7.k(c1_2.a) as Z0).a, u0_2.a), r, 0)
                androidx.compose.foundation.layout.b_2.e(r, P1_2.d(width, 1f))
            }
            e2.p(false)
            e2.T(1484112189)
            // The overflow label is built from overflowCount and "+" by S0.a_2.g and uses the o
            // typography. A null overflowCount shows no label, while zero still shows one.
            if (overflowCount != null) {
                val string2: String = S0.a_2.g(overflowCount, "+")
                val typography2: h1_2 = (e7.k(Yc.a) as Wc).o
                val centerAlign2 = androidx.compose.ui.text.style.y_2.b.getCenter_e0LSkKk()
                Gb.b(string2, androidx.compose.ui.u_2.a_3.then(P1_2.a), 0L, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.y_2(centerAlign2), 0L, 0, false, 0, 0, null, typography2, r, 48, 0, 65020)
            }
            // These closing calls end the row and the outer group opened before the date check.
            // They must pair with the earlier openings in the same order.
            e2.p(false)
            e2.p(true)
        }
        e2.p(false)
        e2.p(true)
        return j2.L_2.a
    }
}
