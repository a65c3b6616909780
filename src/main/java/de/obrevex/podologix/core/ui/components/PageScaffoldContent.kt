/*
 * Lays out a page body inside a scaffold. A Box applies system-bar insets, keyboard insets, the
 * scaffold's inner padding and a fixed 24/8 dp margin. It then shows the content either in a
 * rounded surface Card, which passes the content on to ScrollableCardContent, or directly in a
 * Column. The flags useContentCard and scrollable choose between these paths. When a FAB is set,
 * 88 dp of bottom space is added so that the last items stay visible.
 */
package de.obrevex.podologix.core.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PageScaffoldContent(
    private val floatingActionButton: (@Composable () -> Unit)?,
    private val modifier: Modifier,
    private val useContentCard: Boolean,
    private val scrollable: Boolean,
    private val content: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    fun invoke(innerPadding: PaddingValues) {
        // Freiraum unten, damit der Inhalt nicht vom FAB verdeckt wird
        val fabFreiraum = if (floatingActionButton != null) 88.dp else 0.dp
        // The paddings add up in chain order: insets first, then innerPadding, then the margins.
        // For example, 16 dp of inner top padding plus the 8 dp margin puts the content 24 dp
        // below the inset edge.
        Box(
            modifier = modifier
                .fillMaxSize()
                .windowInsetsPadding(insets = WindowInsets.systemBars)
                .imePadding()
                .padding(paddingValues = innerPadding)
                .padding(horizontal = 24.dp, vertical = 8.dp),
        ) {
            if (useContentCard) {
                // The card uses 24 dp corners, the theme surface color and 4 dp elevation. It
                // hands its ColumnScope on to ScrollableCardContent.
                Card(
                    modifier = if (scrollable) {
                        // When scrolling is on, the card fills the height so that the inner scroll
                        // column gets a bounded height to scroll within.
                        Modifier.fillMaxSize()
                    } else {
                        // Without scrolling, the card fills only the width and wraps its height
                        // around the content.
                        Modifier.fillMaxWidth()
                    },
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(
                        size = 24.dp,
                    ),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                    content = {
                        ScrollableCardContent(
                        scrollable = scrollable,
                        fabFreiraum = fabFreiraum,
                        content = content,
                    ).invoke(this) },
                )
            } else {
                // The bottom padding follows verticalScroll, so the FAB space belongs to the
                // scrolled content and appears only after its last item.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .then(other = if (scrollable) {
                            // rememberScrollState keeps the scroll position across recompositions
                            // at this call site.
                            Modifier.verticalScroll(state = rememberScrollState())
                        } else {
                            Modifier
                        })
                        .padding(bottom = fabFreiraum),
                    horizontalAlignment = Alignment.Start,
                ) {
                    content()
                }
            }
        }
    }
}
