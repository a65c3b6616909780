/*
 * Export screen state, which starts out loading with no file and no error.
 */
package de.obrevex.podologix.features.pdf.ui

import java.io.File

data class PdfExportUiState(
    val isLoading: Boolean = true,
    val file: File? = null,
    val errorMessage: String? = null
)
