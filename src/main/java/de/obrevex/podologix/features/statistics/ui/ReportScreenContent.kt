/*
 * Builds the monthly report screen inside a column scope. It first adds a month navigation bar,
 * fed with the displayed month, a next-month flag and two stored callbacks. It then adds one of
 * three bodies chosen from the UI state: a centered y8.b indicator while loading, a summary, entry
 * list and caldav hint for a report with entries, or the empty-month text otherwise. The callbacks
 * call into MonthlyReportViewModel, and its changes reach this code through the uiState holder
 * given to the constructor.
 */
package de.obrevex.podologix.features.statistics.ui

import androidx.compose.foundation.layout.M_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.material3.y8
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import time.YearMonth
import obf.*
import outline.ComposeOutlines
import res.Strings
import kotlin.reflect.KFunction

/**
 * viewModel is the receiver of both navigation actions; uiState is read for the month, the loading
 * flag and the report on each call of invoke.
 */
class ReportScreenContent(
    private val viewModel: MonthlyReportViewModel,
    private val uiState: n2_2<MonthlyReportUiState>,
) : (c0_2, r?, Int) -> Unit {
    override fun invoke(
        screenScope: c0_2,
        composer: r?,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && (composer as y_2).x()) {
            composer.N()
        } else {
            val displayedMonth = uiState.value.month
            // Next is offered only while the view model's month is before YearMonth.jetzt();
            // ShowNextMonthAction applies the same test, so the flag and the action agree.
            val canGoNext = viewModel.uiState.value.month < YearMonth.jetzt()
            val composerImpl = composer as y_2

            // Month navigation callbacks, remembered per view model
            composerImpl.T(1306633781)
            // A new ShowPreviousMonthAction is built when i(viewModel) returns true or when the
            // value read by H() equals r.a.getEmpty(); otherwise the stored object is reused, so
            // the callback keeps its identity across calls with the same view model.
            val previousChanged = composerImpl.i(viewModel)
            var previousAction = composerImpl.H()
            val composerCompanion = r.a
            if (previousChanged || previousAction == composerCompanion.getEmpty()) {
                previousAction = ShowPreviousMonthAction(viewModel)
                composerImpl.e0(previousAction)
            }
            val onPrevious = previousAction as KFunction<*>
            composerImpl.p(false)
            composerImpl.T(1306635409)
            // Same pattern as above, inside a separate T group with its own key, so the two stored
            // callbacks are kept apart.
            val nextChanged = composerImpl.i(viewModel)
            var nextAction = composerImpl.H()
            if (nextChanged || nextAction == composerCompanion.getEmpty()) {
                nextAction = ShowNextMonthAction(viewModel)
                composerImpl.e0(nextAction)
            }
            val onNext = nextAction as KFunction<*>
            composerImpl.p(false)
            androidx.work.impl.utils.i_2.f(
                displayedMonth,
                canGoNext,
                onPrevious as () -> Unit,
                onNext as () -> Unit,
                composerImpl,
                0,
            )
            val modifierCompanion = androidx.compose.ui.u_2.a_3
            // The same spacing of 16 is used after the navigation bar and between the sections of
            // a filled report.
            val spacing = 16f
            androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(modifierCompanion, spacing))
            val report = uiState.value.report
            // Loading is tested before the report, so any report held in the state is hidden while
            // isLoading is true.
            if (uiState.value.isLoading) {
                composerImpl.T(1851170484)
                val boxModifier =
                    androidx.compose.foundation.layout.b_2.u(modifierCompanion.then(P1_2.c), 0.0f, 48f, 1)
                // The box policy centers its content, so the y8.b indicator sits in the middle of
                // the box.
                val boxPolicy = M_2.d(androidx.compose.ui.g_2.a.getCenter(), false)
                val boxKeyHash = composerImpl.R
                val boxLocals = composerImpl.m()
                val boxMaterialized = androidx.compose.ui.v_2.e(composerImpl, boxModifier)
                val nodeFactory = androidx.compose.ui.node.t_2.f
                val boxConstructor = nodeFactory.getConstructor()
                if (composerImpl.b !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.b_2.r()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.Q) {
                    composerImpl.l(boxConstructor)
                } else {
                    composerImpl.h0()
                }
                val setBoxKeyHash =
                    ComposeOutlines.setBoxPolicy(nodeFactory, composerImpl, boxPolicy, composerImpl, boxLocals)
                if (composerImpl.Q || composerImpl.H() != boxKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setBoxKeyHash)
                }
                androidx.compose.runtime.b_2.w(composerImpl, boxMaterialized, nodeFactory.getSetModifier())
                y8.b(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                // p(true) closes the box node and p(false) then closes the loading group, in that
                // order.
                composerImpl.p(true)
                composerImpl.p(false)
            } else if (report != null && report.entries.isNotEmpty()) {
                val entries = report.entries
                composerImpl.T(1851896845)
                // The filled body runs in this order: a summary of the whole report, a spacer, the
                // entry list, a spacer, then the hint text.
                androidx.work.impl.utils.i_2.k(report, composerImpl, 0)
                androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(modifierCompanion, spacing))
                androidx.work.impl.utils.i_2.d(entries, composerImpl, 0)
                androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(modifierCompanion, spacing))
                val hint = x_2.Q(composerImpl, Strings.monthly_report_caldav_hint)
                val hintStyle = (composerImpl.k(Yc.a) as Wc).l
                Gb.b(
                    hint,
                    null,
                    (composerImpl.k(c1_2.a) as Z0).s,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    hintStyle,
                    composerImpl,
                    0,
                    0,
                    65530,
                )
                composerImpl.p(false)
            } else {
                // Reached for a null report and for a report without entries once isLoading is
                // false.
                composerImpl.T(1851537245)
                val emptyText = x_2.Q(composerImpl, Strings.monthly_report_empty)
                val emptyStyle = (composerImpl.k(Yc.a) as Wc).k
                val emptyColor = (composerImpl.k(c1_2.a) as Z0).s
                Gb.b(
                    emptyText,
                    androidx.compose.foundation.layout.b_2.u(modifierCompanion, 0.0f, 24f, 1),
                    emptyColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    emptyStyle,
                    composerImpl,
                    48,
                    0,
                    65528,
                )
                composerImpl.p(false)
            }
        }
    }
}
