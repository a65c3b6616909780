/*
 * Draws the appointment review list and its parts in Compose. AppointmentReviewScreen collects the
 * list view model's state and passes it, with the view model, to the list content. Each item is a
 * card that expands into an attendance choice once its end time has passed, and the choice goes to
 * the item's callback. The date header, empty text, attendance badge and selector are the shared
 * pieces, with German date formatting and theme colours.
 */
package de.obrevex.podologix.features.appointments.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.Appointment
import app.model.AttendanceStatus
import datetime.Clock
import de.obrevex.podologix.R
import de.obrevex.podologix.core.ui.components.AttendanceStatusRow
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/** The review (m_2.h): the last 60 days' appointments by date, newest first; past ones take an attendance. */
@Composable
fun AppointmentReviewScreen(onNavigateBack: () -> Unit, viewModel: AppointmentListViewModel = hiltViewModel()) {
    // The State object goes to the content unread, and the content reads it itself.
    val uiState = viewModel.uiStateFlow.collectAsState()
    PodologixScreenLayout(
        title = stringResource(R.string.appointment_review_title),
        onNavigateBack = onNavigateBack,
        useContentCard = false,
    ) {
        AppointmentListContent(uiState, viewModel).content(this)
    }
}

/** One appointment (m_2.g): a card that opens the attendance choice once the appointment has ended. */
@Composable
fun AppointmentListItem(appointment: Appointment, isReadOnly: Boolean, onAttendanceChange: (AttendanceStatus?) -> Unit) {
    // Keyed on the appointment id, so the flag survives configuration changes but resets when the
    // item shows another appointment; it starts collapsed.
    val expanded = rememberSaveable(appointment.id) { mutableStateOf(false) }
    // Read against the clock at composition time; an end time equal to now still counts as not yet
    // reviewable.
    val canBeReviewed = appointment.endTime < Clock.now()
    Card(modifier = Modifier.fillMaxWidth()) {
        AppointmentCardContent(canBeReviewed, expanded, appointment, isReadOnly, onAttendanceChange).content(this)
    }
}

/** The date above a day's appointments (m_2.e), e.g. "Montag, 14.12.2026". */
@Composable
fun AppointmentDateHeader(date: LocalDate) {
    // Full German weekday name, then day.month.year with leading zeros. The fixed locale keeps
    // German names on devices set to other languages.
    Text(
        date.toJavaLocalDate().format(DateTimeFormatter.ofPattern("EEEE, dd.MM.yyyy", Locale.GERMAN)),
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(top = 8.dp),
    )
}

/** Shown when there is nothing to review (m_2.s). */
@Composable
fun AppointmentListEmpty() {
    // Fills the width with 24 dp padding, in the muted onSurfaceVariant colour.
    Text(
        stringResource(R.string.appointment_review_empty),
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.fillMaxWidth().padding(24.dp),
    )
}

/** The recorded attendance as a small label (j_2.a); no status reads as attended. */
@Composable
fun AttendanceBadge(status: AttendanceStatus?, modifier: Modifier = Modifier) {
    // Label and colour are chosen together. Null shows as attended in primary, a cancellation in
    // tertiary and a no-show in the error colour. The when has no else, so a new status value will
    // not compile until it is handled here.
    val (text, color) = when (status) {
        null -> R.string.attendance_attended to MaterialTheme.colorScheme.primary
        AttendanceStatus.CANCELLED -> R.string.attendance_cancelled to MaterialTheme.colorScheme.tertiary
        AttendanceStatus.NO_SHOW -> R.string.attendance_no_show to MaterialTheme.colorScheme.error
    }
    Text(stringResource(text), style = MaterialTheme.typography.labelMedium, color = color, modifier = modifier)
}

/** The attendance choice of a card (j_2.b): the kit's three chips in a flow row. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AttendanceSelector(
    status: AttendanceStatus?,
    onStatusChange: (AttendanceStatus?) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Chips sit 8 dp apart, and FlowRow wraps them onto a new line when the width runs out.
    FlowRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        AttendanceStatusRow(status, enabled, onStatusChange).invoke(this, currentComposer, 0)
    }
}
