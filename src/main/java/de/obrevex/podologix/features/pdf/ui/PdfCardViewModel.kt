/*
 * Holds the PDF export screen state for one customer and starts loading as soon as the ViewModel
 * is created. The customer id comes from the saved navigation arguments. The repositories and
 * renderer are internal so that the PdfExportCoroutine launched in startLoading can use them and
 * write its results into _uiState.
 */
package de.obrevex.podologix.features.pdf.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.core.database.repository.SettingsRepository
import de.obrevex.podologix.core.database.repository.CustomerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.drarorix.DraroRixRenderer

class PdfCardViewModel(
    savedStateHandle: SavedStateHandle,
    internal val customerRepository: CustomerRepository,
    internal val settingsRepository: SettingsRepository,
    internal val pdfCardGenerator: DraroRixRenderer
) : ViewModel() {

    /**
     * Construction throws IllegalStateException when the "customerId" argument is absent, so this
     * ViewModel can only be created for a route that supplies it.
     */
    val customerId: String = savedStateHandle.get<String>("customerId")
        ?: throw IllegalStateException("Customer ID is required")
    internal val _uiState = MutableStateFlow(PdfExportUiState())
    val state: StateFlow<PdfExportUiState> = _uiState.asStateFlow()
    init { startLoading() }
    fun startLoading() {
        // The copy is positional: the first constructor parameter of PdfExportUiState becomes true
        // and the next two become null, so reordering that class's parameters changes which fields
        // this sets.
        _uiState.update { it.copy(true, null, null) }
        // The coroutine runs in viewModelScope and is cancelled when the ViewModel is cleared;
        // calling startLoading again launches a second coroutine without cancelling the first.
        viewModelScope.launch(block = PdfExportCoroutine(this))
    }
}
