/*
 * Renders the PDF export screen from a PdfExportUiState and shows one of three views: a spinner
 * while loading, an error with a retry button, or a ready view with two buttons for the generated
 * file. The file buttons hand the context and file to PdfFileAction. sharePdf and openPdf turn a
 * file into a content URI and start an external activity for it.
 */
package de.obrevex.podologix.features.pdf.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider

import de.obrevex.podologix.features.pdf.R

import icons.ActionIconProvider

import java.io.File

@Composable
fun PdfExportContent(
    viewModel: PdfCardViewModel,
    context: Context,
    uiState: State<PdfExportUiState>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Order matters: isLoading is checked before errorMessage and file, so a state with both
        // set shows only the spinner. If none of the three holds, the column stays empty.
        if (uiState.value.isLoading) {
            CircularProgressIndicator()
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.pdf_export_generating)
            )
        } else if (uiState.value.errorMessage != null) {
            Icon(
                imageVector = ActionIconProvider.statusIcon(),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.error
            )
            Spacer(modifier = Modifier.height(8.dp))
            // uiState.value is read again here, so the null check above does not smart-cast it,
            // and the elvis fallback keeps the type non-null.
            Text(
                text = uiState.value.errorMessage ?: "",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Retry only calls viewModel.startLoading(), and this composable never changes uiState
            // itself.
            Button(
                onClick = { viewModel.startLoading() },
                content = { PdfComposableLambdas.INSTANCE.`getLambda_1$pdf_release`().invoke(this, currentComposer, 0) }
            )
        } else if (uiState.value.file != null) {
            // The !! relies on the null check just above, because the re-read of uiState.value is
            // not smart-cast.
            val file = uiState.value.file!!

            Icon(
                imageVector = ActionIconProvider.statusIcon(),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.pdf_export_ready)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Both buttons pass the same file and differ only in the integer given to
            // PdfFileAction: 0 here and 1 below.
            Button(
                onClick = PdfFileAction(context, file, 0) as () -> Unit,
                content = { PdfComposableLambdas.INSTANCE.`getLambda_2$pdf_release`().invoke(this, currentComposer, 0) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedButton(
                onClick = PdfFileAction(context, file, 1) as () -> Unit,
                content = { PdfComposableLambdas.INSTANCE.`getLambda_3$pdf_release`().invoke(this, currentComposer, 0) }
            )
        }
    }
}

internal fun sharePdf(context: Context, file: File) {
    // getUriForFile needs a FileProvider declared with authority packageName plus ".fileprovider"
    // whose paths cover this file, or it throws IllegalArgumentException.
    val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val intent = Intent("android.intent.action.SEND")
    intent.setType("application/pdf")
    intent.putExtra("android.intent.extra.STREAM", uri)
    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content URI.
    intent.addFlags(1)
    val chooserIntent = Intent.createChooser(intent, null)
    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when context is not an Activity.
    chooserIntent.addFlags(268435456)
    context.startActivity(chooserIntent)
}

internal fun openPdf(context: Context, file: File) {
    val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val intent = Intent("android.intent.action.VIEW")
    // Data and type are set together because setType alone clears the data and setData clears the
    // type.
    intent.setDataAndType(uri, "application/pdf")
    intent.addFlags(1)
    intent.addFlags(268435456)
    context.startActivity(intent)
}
