/*
 * Label for the PDF retry button: a single text from the localized retry string, placed in the
 * button's row scope.
 */
package de.obrevex.podologix.features.pdf.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pdfexport.PdfExportStrings

internal val PdfRetryButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(PdfExportStrings.pdf_export_retry))
}
