/*
 * Renders card content in a Column with a 20 dp inset, optional vertical scrolling and extra
 * bottom space for a FAB.
 */
package de.obrevex.podologix.core.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class ScrollableCardContent(
    private val scrollable: Boolean,
    private val fabFreiraum: Dp,
    private val content: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        // The 20 dp padding sits outside the scroll modifier, so it stays fixed while the content
        // moves. fabFreiraum comes after verticalScroll and scrolls along as a trailing gap.
        Column(
            modifier = Modifier
                .padding(all = 20.dp)
                .then(other = if (scrollable) {
                    // The scroll state is remembered per call position and survives recomposition.
                    Modifier.verticalScroll(state = rememberScrollState())
                } else {
                    Modifier
                })
                .padding(bottom = fabFreiraum),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            content = content,
        )
    }
}
