/*
 * Share button content: a share icon, an 8 dp gap and the localized share label, centered
 * vertically in an inner row inside the button's row scope.
 */
package de.obrevex.podologix.features.pdf.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pdfexport.PdfExportStrings

internal val PdfShareButtonContent: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // No content description, because the text beside it already names the action for
        // accessibility.
        Icon(Icons.Filled.Share, contentDescription = null)
        // Keeps the icon from touching the label.
        Spacer(Modifier.width(8.dp))
        Text(stringResource(PdfExportStrings.pdf_export_share))
    }
}
