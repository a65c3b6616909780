/*
 * Wraps a column-scoped composable so that it renders inside a Column with 16 dp padding on every
 * side and start-aligned children.
 */
package de.obrevex.podologix.core.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CardContent(
    private val content: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        // The padding comes before the content, so the 16 dp inset reduces the space the content
        // can fill.
        Column(
            modifier = Modifier.padding(all = 16.dp),
            horizontalAlignment = Alignment.Start,
            content = content,
        )
    }
}
