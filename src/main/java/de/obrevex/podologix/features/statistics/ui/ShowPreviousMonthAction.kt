/*
 * Wraps MonthlyReportViewModel.showPreviousMonth as a bound function reference whose invoke loads
 * the month before the state month.
 */
package de.obrevex.podologix.features.statistics.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ShowPreviousMonthAction(
    viewModel: Any?,
) : FunctionReferenceImpl(
        0,
        viewModel,
        MonthlyReportViewModel::class.java,
        "showPreviousMonth",
        "showPreviousMonth()V",
        0,
    ),
    () -> Any? {
    override fun invoke() {
        val viewModel = receiver as MonthlyReportViewModel
        // Unlike the next-month action there is no bound check, so every call steps one month
        // back.
        viewModel.loadMonth(viewModel.uiState.value.month.plusMonths(-1))
    }
}
