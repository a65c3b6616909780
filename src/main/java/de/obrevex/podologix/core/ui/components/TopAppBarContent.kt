/*
 * Adapts a no-argument composable to a function that takes RowScope, Composer and an Int.
 */
package de.obrevex.podologix.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class TopAppBarContent(
    private val actions: @Composable () -> Unit,
) : (RowScope, Composer, Int) -> Unit {
    /**
     * Calls actions with the given composer and 0 as changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (actions as (Composer, Int) -> Unit)(composer, 0)
    }
}
