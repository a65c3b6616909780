/*
 * Runs one PDF export as a suspend block over a CoroutineScope. It loads the decrypted customer,
 * then that customer's user settings, generates the file on AppDispatchers.Default, and writes the
 * result or an error into the view model's _uiState.
 */
package de.obrevex.podologix.features.pdf.ui

import dispatchers.AppDispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import logging.Logger2

class PdfExportCoroutine(
    private val viewModel: PdfCardViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null customer ends the run early, with isLoading false and a not-found message,
            // before settings are loaded or anything is generated.
            val kunde =
                viewModel.customerRepository.getDecryptedCustomer(viewModel.customerId)
                    ?: run {
                        viewModel._uiState.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = "Kunde nicht gefunden"
                            )
                        }
                        return
                    }

            val einstellungen = viewModel.settingsRepository
                .getByUser(kunde.userId)

            val file = withContext(AppDispatchers.Default) {
                viewModel.pdfCardGenerator.generate(kunde, einstellungen)
            }

            viewModel._uiState.update { it.copy(isLoading = false, file = file) }
        } catch (e: Exception) {
            Logger2.e(e, "PDF-Export fehlgeschlagen für Kunde %s", viewModel.customerId)
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = "PDF konnte nicht erstellt werden: ${e.message}"
                )
            }
        }
    }
}
