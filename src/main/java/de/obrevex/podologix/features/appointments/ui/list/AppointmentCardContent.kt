/*
 * Builds the body of one appointment card: a header row with title, optional description,
 * attendance badge and time range, and an attendance selector below it. The row toggles the shared
 * expandedState only when canBeReviewed is true. The selector appears only while both that flag
 * and the state are true. Selector choices go to onAttendanceChange, and isReadOnly is passed
 * negated as the selector's last argument.
 */
package de.obrevex.podologix.features.appointments.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.Appointment
import app.model.AttendanceStatus
import kotlinx.datetime.toJavaInstant
import de.obrevex.podologix.R.string as StringResources
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal class AppointmentCardContent(
    private val canBeReviewed: Boolean,
    private val expandedState: MutableState<Boolean>,
    private val appointment: Appointment,
    private val isReadOnly: Boolean,
    private val onAttendanceChange: (AttendanceStatus?) -> Unit,
) {
    val content: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (canBeReviewed) {
                            // Tippen klappt die Anwesenheitsauswahl auf und zu
                            Modifier.clickable { expandedState.value = !expandedState.value }
                        } else {
                            // Without review rights the row gets no click handler, so the card
                            // cannot be expanded by tapping.
                            Modifier
                        },
                    )
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column the width left after the time label, so long
                // titles wrap instead of pushing the time out of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = appointment.title ?: stringResource(StringResources.appointment_no_title),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    val description = appointment.description
                    // Null, empty and whitespace-only descriptions are all skipped, so no blank
                    // line is drawn.
                    if (!description.isNullOrBlank()) {
                        Text(
                            text = description,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    AttendanceBadge(appointment.attendanceStatus, Modifier.padding(top = 4.dp))
                }
                // All-day appointments show a fixed label instead of start and end times.
                val timeText = if (appointment.isAllDay) {
                    stringResource(StringResources.appointment_all_day)
                } else {
                    // Instants are converted in the device's current time zone, so the shown hours
                    // follow the phone's zone setting.
                    val zone = ZoneId.systemDefault()
                    val startTime = appointment.startTime.toJavaInstant().atZone(zone).toLocalTime()
                    val endTime = appointment.endTime.toJavaInstant().atZone(zone).toLocalTime()
                    val formatter = DateTimeFormatter.ofPattern("HH:mm")
                    // Example: 09:05 to 10:30 local gives "09:05 – 10:30" with an en dash. Only
                    // times of day are formatted, so an appointment past midnight shows an end
                    // earlier than its start.
                    startTime.format(formatter) + " \u2013 " + endTime.format(formatter)
                }
                Text(
                    text = timeText,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            // Both flags are checked because expandedState is passed in from outside and may
            // already be true for a card that cannot be reviewed.
            if (canBeReviewed && expandedState.value) {
                AttendanceSelector(
                    appointment.attendanceStatus,
                    onAttendanceChange,
                    Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    !isReadOnly,
                )
            }
        }
    }
}
