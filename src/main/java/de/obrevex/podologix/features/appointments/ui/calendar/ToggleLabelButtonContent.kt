/*
 * Shows a single Text taken from the string resource whose id is toggleLabel, as content placed
 * inside a RowScope.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class ToggleLabelButtonContent(
    private val toggleLabel: Int,
) {
    @Composable
    operator fun invoke(textButton: RowScope) {
        Text(stringResource(toggleLabel))
    }
}
