/*
 * Builds the prescriptions content of the customer detail screen as a function object taking
 * (c0_2, r, Int). It folds openPrescriptions into a PrescriptionSummary on every invocation that
 * is not skipped; with no prescriptions it shows the customer_no_open_prescriptions string in a
 * centered column with a prescriptions button, otherwise the customer_prescriptions_summary string
 * filled from the summary and a row with one show-all button. Both branches forward the single
 * onShowPrescriptions callback.
 */
package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.g_2
import androidx.compose.ui.node.t_2
import androidx.compose.ui.u_2
import androidx.compose.ui.v_2
import androidx.work.impl.x_2
import compose.NodeSetup
import app.model.VerordnungMitVerbrauch as OpenPrescription
import obf.*
import resources.Strings
import summary.PrescriptionSummary

/**
 * openPrescriptions is read as given, with no filtering, so its size becomes the count shown.
 */
class PrescriptionsSection(
    private val openPrescriptions: List<OpenPrescription>,
    private val onShowPrescriptions: () -> Unit
) : (c0_2, r, Int) -> Unit {
    /**
     * Uses the same 0x11 mask as the other sections: only changed values with bit 4 set and bit 0
     * clear, such as 16, may skip.
     */
    override operator fun invoke(scope: c0_2, composer: r, changed: Int) {
        // Nothing changed: skip recomposition of the card body
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        // Count is the list size and the two totals are Int sums of remainingSessions and
        // prescription.totalSessions: two entries with 3 of 10 and 5 of 6 sessions left give (2,
        // 8, 16); sums past Int.MAX_VALUE wrap around without error.
        val list = openPrescriptions
        val summary: PrescriptionSummary?
        if (list.isEmpty()) {
            summary = null
        } else {
            val count = list.size
            var remainingSessions = 0
            for (item in list) {
                remainingSessions += item.remainingSessions
            }
            var totalSessions = 0
            for (item in list) {
                totalSessions += item.prescription.totalSessions
            }
            summary = PrescriptionSummary(count, remainingSessions, totalSessions)
        }
        // summary is null exactly when the list is empty; a non-empty list whose entries all have
        // zero sessions still yields (n, 0, 0) and takes the summary branch.
        if (summary == null) {
            val composerImpl = composer as y_2
            composerImpl.T(-192086987)
            val companion = u_2.a_3
            val modifier = companion.then(P1_2.a)
            val centerHorizontally = g_2.a.centerHorizontally
            val onShow = onShowPrescriptions
            val measurePolicy = Z_2.a(F_2.c, centerHorizontally, composerImpl, 48)
            val compositeKeyHash = composerImpl.R
            val localMap = composerImpl.m()
            val materialized = v_2.e(composerImpl, modifier)
            val factory = t_2.f
            val constructor = factory.constructor
            // Same guard as the other sections: without a c_2 in composerImpl.b, b_2.r() runs and
            // a NullPointerException ends the call.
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
            val setHash = NodeSetup.setCenteredColumnNode(factory, composerImpl, measurePolicy, composerImpl, localMap)
            if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                NodeSetup.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
            }
            androidx.compose.runtime.b_2.w(composerImpl, materialized, factory.setModifier)
            val text = x_2.Q(composerImpl, Strings.customer_no_open_prescriptions)
            val style = (composerImpl.k(Yc.a) as Wc).k
            Gb.b(
                text, null, (composerImpl.k(c1_2.a) as Z0).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composerImpl, 0, 0, 65530
            )
            androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(companion, 12f))
            // Even with nothing open, this button calls onShowPrescriptions, so the same callback
            // is reachable from both branches.
            G8.k(
                onShow, null, false, null, null, null, null, null, null, PrescriptionsButton as androidx.compose.runtime.internal.ComposableLambda,
                composerImpl, 805306368, 510
            )
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            val composerImpl = composer as y_2
            composerImpl.T(-191408056)
            // x_2.P receives count, remainingSessions and totalSessions in that order, so the
            // customer_prescriptions_summary placeholders must expect them in this order.
            Gb.b(
                x_2.P(
                    Strings.customer_prescriptions_summary,
                    arrayOf<Any>(summary.count, summary.remainingSessions, summary.totalSessions),
                    composerImpl
                ),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.k(Yc.a) as Wc).k, composerImpl, 0, 0, 65534
            )
            val companion = u_2.a_3
            androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(companion, 12f))
            // Row with the action button
            val modifier = companion.then(P1_2.a)
            val arrangement = F_2.b
            val onShow = onShowPrescriptions
            // A full-width row with arrangement F_2.b and top alignment holding one button; the
            // p(true) and p(false) below close it and the branch.
            val measurePolicy = K1_2.a(arrangement, g_2.a.top, composerImpl, 6)
            val compositeKeyHash = composerImpl.R
            val localMap = composerImpl.m()
            val materialized = v_2.e(composerImpl, modifier)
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
            val setHash = NodeSetup.setRowNode(factory, composerImpl, measurePolicy, composerImpl, localMap)
            if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                NodeSetup.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
            }
            androidx.compose.runtime.b_2.w(composerImpl, materialized, factory.setModifier)
            G8.k(
                onShow, null, false, null, null, null, null, null, null, ShowAllPrescriptionsButton as androidx.compose.runtime.internal.ComposableLambda,
                composerImpl, 805306368, 510
            )
            composerImpl.p(true)
            composerImpl.p(false)
        }
    }
}
