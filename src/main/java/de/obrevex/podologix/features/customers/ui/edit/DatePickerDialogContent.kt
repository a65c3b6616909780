/*
 * Private composable that places a Material 3 DatePicker bound to the given state in a column;
 * that state holds the selection onDateSelected later reads.
 */
package de.obrevex.podologix.features.customers.ui.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnScope.DatePickerDialogContent(datePickerState: DatePickerState) {
    DatePicker(state = datePickerState)
}
