/*
 * Snapshot for the monthly report screen: loading flag, shown month, report once loaded, and login
 * status.
 */
package de.obrevex.podologix.features.statistics.ui

import de.obrevex.podologix.core.database.statistik.MonthlyWorkReport
import time.YearMonth

data class MonthlyReportUiState(
    val isLoading: Boolean,
    val month: YearMonth,
    val report: MonthlyWorkReport?,
    val isLoggedIn: Boolean,
)
