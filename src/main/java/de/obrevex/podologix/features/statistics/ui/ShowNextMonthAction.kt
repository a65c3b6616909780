/*
 * Wraps MonthlyReportViewModel.showNextMonth as a bound function reference whose invoke moves the
 * report one month forward.
 */
package de.obrevex.podologix.features.statistics.ui

import time.YearMonth
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowNextMonthAction(
    viewModel: Any?,
) : FunctionReferenceImpl(
        0,
        viewModel,
        MonthlyReportViewModel::class.java,
        "showNextMonth",
        "showNextMonth()V",
        0,
    ),
    () -> Any? {
    override fun invoke() {
        val viewModel = receiver as MonthlyReportViewModel
        // Months after the current one are not shown
        if (viewModel.uiState.value.month < YearMonth.jetzt()) {
            // Runs only while the state month is before YearMonth.jetzt(); once they are equal, a
            // call does nothing.
            viewModel.loadMonth(viewModel.uiState.value.month.plusMonths(1))
        }
    }
}
