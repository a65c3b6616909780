/*
 * Turns confirming the date picker into a birthdate field update. DatePickerField draws a
 * TextButton labelled by ConfirmButton whose click runs onDateSelected. That function converts the
 * selected epoch milliseconds to a date, formats it with DATE_FORMATTER, reports it as
 * GEBURTSDATUM and closes the dialog.
 */
package de.obrevex.podologix.features.customers.ui.edit

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DatePickerField(
    datePickerState: DatePickerState,
    onFieldChange: (CustomerField, String) -> Unit,
    showDatePicker: MutableState<Boolean>,
) {
    TextButton(
        onClick = {
            onDateSelected(datePickerState, onFieldChange, showDatePicker)
        },
        content = ConfirmButton,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
internal fun onDateSelected(
    datePickerState: DatePickerState,
    onFieldChange: (CustomerField, String) -> Unit,
    showDatePicker: MutableState<Boolean>,
) {
    // Null when the user confirms without picking a day; then no field changes, but the dialog
    // still closes below.
    val millis: Long? = datePickerState.selectedDateMillis
    if (millis != null) {
        // The milliseconds mark midnight UTC of the chosen day, so they are read in UTC
        // to keep the same date in every device time zone.
        val selectedDate = Instant
            .fromEpochMilliseconds(millis)
            .toLocalDateTime(
                timeZone = TimeZone.UTC,
            )
            .date

        // The kotlinx date is turned into a java.time date so that DATE_FORMATTER can render it.
        val dateStr = selectedDate.toJavaLocalDate().format(
            DATE_FORMATTER,
        )
        onFieldChange(CustomerField.GEBURTSDATUM, dateStr)
    }
    // Runs in both cases, so confirming always hides the picker.
    showDatePicker.value = false
}
