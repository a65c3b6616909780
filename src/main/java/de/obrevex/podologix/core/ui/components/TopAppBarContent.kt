package de.obrevex.podologix.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Adapts a plain composable into the RowScope lambda expected for app bar actions; the scope is
 * ignored.
 */
internal class TopAppBarContent(
    private val actions: @Composable () -> Unit,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        actions()
    }
}
