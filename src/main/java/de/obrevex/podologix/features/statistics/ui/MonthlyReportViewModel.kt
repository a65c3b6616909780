/*
 * Loads a MonthlyWorkReport for the signed-in user and exposes it as one StateFlow of
 * MonthlyReportUiState. The init block requests the current month at once. Later loadMonth calls
 * switch the shown month, and a request counter drops results that arrive after a newer request
 * has started.
 */
package de.obrevex.podologix.features.statistics.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.statistics.StatisticsHolder
import time.YearMonth
import de.obrevex.podologix.features.auth.data.AuthService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MonthlyReportViewModel(
    private val statisticsService: StatisticsHolder,
    private val authService: AuthService,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        MonthlyReportUiState(
            isLoading = true,
            month = YearMonth.jetzt(),
            report = null,
            isLoggedIn = true,
        ),
    )
    val uiState: StateFlow<MonthlyReportUiState> = _uiState.asStateFlow()

    /**
     * Incremented on each fetch, and only the coroutine holding the latest value may write its
     * report.
     */
    private var latestRequest = 0

    init {
        loadMonth(YearMonth.jetzt())
    }

    fun loadMonth(yearMonth: YearMonth) {
        val userId = authService.userId
        // Without a user, loading ends and the state is marked logged out, but the previous month
        // and report stay as they were.
        if (userId == null) {
            _uiState.update { it.copy(isLoading = false, isLoggedIn = false) }
            return
        }
        // month is set before the fetch, so the header shows the requested month while loading; an
        // older request finishing later is ignored.
        _uiState.update { it.copy(isLoading = true, month = yearMonth, isLoggedIn = true) }
        val request = ++latestRequest
        viewModelScope.launch {
            val report = statisticsService.statistics.erstelleStunden(userId, yearMonth)
            // If request 1 finishes after request 2 has begun, its result is dropped and isLoading
            // stays true for request 2.
            if (request != latestRequest) return@launch
            _uiState.update { it.copy(isLoading = false, report = report) }
        }
    }
}

/** Months in calendar order (the report's "next" stops at this month). */
operator fun YearMonth.compareTo(other: YearMonth): Int = compareValuesBy(this, other, { it.year }, { it.month })
