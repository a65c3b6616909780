/*
 * Provides the content slot for a document remove button, which shows one text in the button's
 * row.
 */
package de.obrevex.podologix.features.dokumente.ui

import obf.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import resources.R.string as StringRes

/**
 * The label is whatever x_2.Q returns for the current composer and the dokumente_entfernen string
 * resource.
 */
val RemoveDocumentButtonContent: @Composable RowScope.() -> Unit = {
    Text(androidx.work.impl.x_2.Q(currentComposer, StringRes.dokumente_entfernen))
}
