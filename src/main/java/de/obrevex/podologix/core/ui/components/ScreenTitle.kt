/*
 * Stacks a page title over an optional subtitle in a column.
 */
package de.obrevex.podologix.core.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

/**
 * Title of a page's top bar, with the subtitle below it when there is one. Its restart group is R8's `x_2.y`, which
 * the first commit's `TextPairComposable` restarts.
 */
@Composable
@NonRestartableComposable
fun ScreenTitle(title: String, subtitle: String?) {
    Column {
        Text(title)
        // Only null hides the subtitle; an empty string still adds an empty bodySmall line.
        if (subtitle != null) {
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}
