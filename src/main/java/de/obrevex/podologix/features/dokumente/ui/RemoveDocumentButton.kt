/*
 * Supplies the label for removing a document as a RowScope composable lambda, with its text
 * resolved from string resources.
 */
package de.obrevex.podologix.features.dokumente.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R.string as StringRes

val RemoveDocumentButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(StringRes.dokumente_dokument_entfernen))
}
