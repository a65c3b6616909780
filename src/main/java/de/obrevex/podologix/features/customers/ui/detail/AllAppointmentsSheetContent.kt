/*
 * Builds the bottom-sheet content that lists all appointments of a customer: a bold title, then
 * either an empty-state text or a lazy list, then a bottom gap. LazyColumn gets its body as a
 * LazyListScope lambda built from the appointments, the callbacks, one shared formatter and the
 * read-only flag. appointmentListContent takes the same values plus the scope and adds one
 * clickable card per appointment, filled through AppointmentCard. The callbacks are only passed
 * on, so editing and attendance changes happen in the caller.
 */
@file:JvmName("CustomerAppointmentsSheet")

package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.Appointment
import app.model.AttendanceStatus
import kotlinx.datetime.toJavaInstant
import app.res.strings.AppStringIds
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

// Content of the bottom sheet that lists all appointments of a customer.
fun allAppointmentsSheetContent(
    appointments: List<Appointment>,
    onEditAppointment: (Appointment) -> Unit,
    onAttendanceChange: (Appointment, AttendanceStatus?) -> Unit,
    isReadOnly: Boolean,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f)
            .padding(horizontal = 16.dp),
    ) {
        Text(
            text = stringResource(AppStringIds.customer_all_appointments_title),
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        // An empty list shows only the hint text, and neither the formatter nor the list is
        // created.
        if (appointments.isEmpty()) {
            Text(
                text = stringResource(AppStringIds.customer_no_appointments),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            // Because it is remembered without keys, the formatter is built once while this branch
            // stays composed. It prints the full weekday, the day without a leading zero, the full
            // month name, a four-digit year and 24-hour time, with names in the device locale at
            // that moment.
            val dateTimeFormatter = remember {
                DateTimeFormatter.ofPattern(
                    "EEEE, d. MMMM yyyy HH:mm",
                    Locale.getDefault(),
                )
            }
            // fillMaxSize lets the list take the rest of the sheet's height, so long lists scroll
            // inside it.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = ScheduleListContent(appointments, onEditAppointment, dateTimeFormatter, onAttendanceChange, isReadOnly)
                    as LazyListScope.() -> Unit,
            )
        }
        Spacer(
            modifier = Modifier.height(16.dp),
        )
    }
}

/** The sheet's list (R8's [ScheduleListContent] 0): a card for each appointment. */
fun appointmentListContent(
    appointments: List<Appointment>,
    onEditAppointment: (Appointment) -> Unit,
    dateTimeFormatter: DateTimeFormatter,
    onAttendanceChange: (Appointment, AttendanceStatus?) -> Unit,
    isReadOnly: Boolean,
    scope: LazyListScope,
): Any {
    // Each appointment id must be unique in the list. The key keeps item state tied to the same
    // appointment when the list changes order or size.
    scope.items(
        items = appointments,
        key = { appointment -> appointment.id },
    ) { appointment ->
        val time = LocalDateTime.ofInstant(
            appointment.startTime.toJavaInstant(),
            ZoneId.systemDefault(),
        )
        // Clicking anywhere on the card opens editing, whatever isReadOnly is; only
        // AppointmentCard receives the flag.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clickable { onEditAppointment(appointment) },
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        ) {
            // AppointmentCard returns a column-scoped lambda, which is invoked at once with the
            // card's own scope.
            AppointmentCard(
                start = time,
                dateTimeFormatter = dateTimeFormatter,
                appointment = appointment,
                onAttendanceChange = onAttendanceChange,
                isReadOnly = isReadOnly,
            )(this)
        }
    }
    return Unit
}
