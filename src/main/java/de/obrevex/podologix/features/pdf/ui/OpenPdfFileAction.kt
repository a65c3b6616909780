/*
 * Opens the exported PDF from the current UI state in an external viewer, by turning the file into
 * a content URI through the app's FileProvider and starting a view intent.
 */
package de.obrevex.podologix.features.pdf.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope

internal class OpenPdfFileAction(
    private val context: Context,
    private val uiState: State<PdfExportUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing while no file has been exported.
        val file = uiState.value.file ?: return
        val uri =
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file,
            )
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                // Lets the viewer read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Required when the context isn't an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        context.startActivity(intent)
    }
}
