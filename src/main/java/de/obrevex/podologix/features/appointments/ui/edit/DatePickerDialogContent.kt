/*
 * Shows a Material3 DatePicker bound to the given DatePickerState, where the picker keeps its
 * selection; the ColumnScope receiver limits it to use inside a Column.
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Inhalt des Material3 DatePicker-Dialogs mit dem übergebenen Zustand
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnScope.DatePickerDialogContent(datePickerState: DatePickerState) {
    DatePicker(
        state = datePickerState,
    )
}
