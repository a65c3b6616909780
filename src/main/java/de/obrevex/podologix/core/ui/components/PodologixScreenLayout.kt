/*
 * Lays out a screen with a Material Scaffold. The top bar, the floating action button slot and the
 * page body are each built by a separate content helper. The top bar and the page body take the
 * values passed here, and the Scaffold's inner padding is handed to the body so that the page sits
 * clear of the bars.
 */
package de.obrevex.podologix.core.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The page scaffold every screen draws in: a top bar with title, optional subtitle, back button and actions, an
 * optional floating action button, and the page content, in a card unless [useContentCard] is false and
 * scrolling when [scrollable]. For the compiled callers its restart group is R8's `x_2.t`, which the first commit's
 * `ColorPickerContent3` restarts.
 */
@Composable
@NonRestartableComposable
fun PodologixScreenLayout(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onNavigateBack: (() -> Unit)? = null,
    actions: @Composable () -> Unit = {},
    floatingActionButton: (@Composable () -> Unit)? = null,
    useContentCard: Boolean = true,
    scrollable: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null onNavigateBack gives the top bar no back action, and a null floatingActionButton
    // gives the slot nothing. The body gets floatingActionButton as well as the padding, together
    // with useContentCard and scrollable.
    Scaffold(
        topBar = {
            ScaffoldTopBarContent(title, subtitle, onNavigateBack?.let { back -> functions.Action0 { back() } }, { c, _ ->
                (actions as (Any?, Any?) -> Any?)(c, 0)
            }).invoke(currentComposer, 0)
        },
        floatingActionButton = {
            FloatingActionButtonSlot(floatingActionButton?.let { fab -> functions.SuspendAction { c, _ ->
                (fab as (Any?, Any?) -> Any?)(c, 0)
            } }).invoke(currentComposer, 0)
        },
    ) { innerPadding ->
        PageScaffoldContent(floatingActionButton, modifier, useContentCard, scrollable, content).invoke(innerPadding)
    }
}
