/*
 * Shows the PDF export page inside the app's titled screen layout, whose back action the caller
 * supplies. The view model's state flow is collected once here. The resulting State is handed to
 * the body together with the view model and the current context.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.obrevex.podologix.R
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import de.obrevex.podologix.features.pdf.ui.PdfCardViewModel
import de.obrevex.podologix.features.pdf.ui.PdfExportContent

/**
 * The customer's PDF card screen (R8 moved it here): the page with the export state of
 * [PdfExportContent] (generating, the error with retry, or open and share). A null [viewModel]
 * is the route's own.
 */
@Composable
fun PdfExportScreen(onNavigateBack: () -> Unit, viewModel: PdfCardViewModel? = null) {
    // hiltViewModel gives back the instance held by the nearest ViewModelStoreOwner, so
    // recompositions keep one view model per route entry.
    val screenViewModel = viewModel ?: hiltViewModel<PdfCardViewModel>()
    val uiState = screenViewModel.state.collectAsState()
    PodologixScreenLayout(title = stringResource(R.string.pdf_export_title), onNavigateBack = onNavigateBack) {
        // The State object, not its value, is passed on, so the body reads the latest export state
        // itself.
        PdfExportContent(screenViewModel, LocalContext.current, uiState)
    }
}
