package de.obrevex.podologix.features.update.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.obrevex.podologix.R

/**
 * Inhalt des "Spaeter"-Buttons.
 */
val LaterButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.update_dialog_later),
    )
}
