/*
 * Fetches statistics once, during construction, for the user id the auth service holds, and
 * exposes the outcome as a read-only state flow. Without a user id, loading ends immediately and
 * info stays null.
 */
package de.obrevex.podologix.features.statistics.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.features.auth.data.AuthService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.statistics.StatisticsHolder

@HiltViewModel
class StatisticsViewModel @Inject constructor(
    private val statisticsService: StatisticsHolder,
    authService: AuthService
) : ViewModel() {

    /**
     * Starts in loading so the screen can show progress before init has decided what to do.
     */
    private val _uiState = MutableStateFlow(StatisticsUiState(isLoading = true, info = null))
    val uiState: StateFlow<StatisticsUiState> = _uiState.asStateFlow()

    init {
        val userId = authService.userId
        if (userId == null) {
            _uiState.update { it.copy(isLoading = false) }
        } else {
            // The fetch runs in viewModelScope, so it is cancelled if the view model is cleared
            // first, and the state then stays loading.
            viewModelScope.launch {
                val info = statisticsService.statistics.getStatisticsInfo(userId)
                _uiState.update { it.copy(info = info, isLoading = false) }
            }
        }
    }
}
