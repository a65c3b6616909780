/*
 * Builds the content lambda for one appointment card; the returned lambda, not this function, runs
 * in composition and captures all five arguments. Inside a padded column it lays out a header row,
 * the formatted start line and, only for an appointment that has already begun, an attendance
 * section. The past check reads Clock.now() during composition, so it is re-evaluated only when
 * the card recomposes. isReadOnly affects nothing but the enabled flag of that section.
 */
package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.work.impl.x_2
import app.model.AttendanceStatus
import de.obrevex.podologix.R
import com.github.skydoves.colorpicker.compose.b
import com.github.skydoves.colorpicker.compose.d
import datetime.Clock
import app.model.Appointment
import app.model.AppointmentType
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Card content for one appointment: the title with its type badge, the formatted start and,
 * for a past appointment that is neither a vacation nor all-day, the attendance question that
 * reports the choice through [onAttendanceChange].
 */
fun AppointmentCard(
    start: LocalDateTime,
    dateTimeFormatter: DateTimeFormatter,
    appointment: Appointment,
    onAttendanceChange: (Appointment, AttendanceStatus?) -> Unit,
    isReadOnly: Boolean,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null, empty or whitespace-only title such as "  " falls back to the
            // appointment_no_title string resource.
            Text(
                text = appointment.title?.takeIf { it.isNotBlank() }
                    ?: x_2.Q(currentComposer, R.string.appointment_no_title),
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium,
            )
            d(appointment.type)
        }
        Spacer(Modifier.height(4.dp))
        // The shown time comes from the start argument, while the past check below reads
        // appointment.startTime instead.
        Text(
            text = start.format(dateTimeFormatter),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // The comparison is strict, so an appointment starting exactly at Clock.now() does not
        // count as past, and a past all-day appointment is excluded as well.
        val needsAttendance = appointment.startTime < Clock.now() &&
            appointment.type != AppointmentType.VACATION &&
            !appointment.isAllDay
        if (needsAttendance) {
            Spacer(Modifier.height(8.dp))
            // Keyed on both inputs, so b receives the same handler instance across recompositions
            // until the callback or the appointment changes.
            val onChange =
                remember(onAttendanceChange, appointment) {
                    AttendanceChangeHandler(onAttendanceChange, appointment)
                }
            b(
                status = appointment.attendanceStatus,
                onStatusChange = onChange,
                enabled = !isReadOnly,
            )
        }
    }
}
