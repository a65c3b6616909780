/*
 * Wraps a Material filter chip as one selectable attendance option.
 */
package de.obrevex.podologix.core.ui.components

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * One option of the attendance status row: a filter chip showing its text, marked while selected.
 */
@Composable
fun AttendanceStatusChip(text: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    // The caller owns the selection and passes it in as selected; while enabled is false the chip
    // does not call onClick.
    FilterChip(selected = selected, onClick = onClick, label = { Text(text) }, enabled = enabled)
}
