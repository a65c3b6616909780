/*
 * Builds the appointment calendar screen in Compose. CalendarScreen collects the view model's
 * state and builds the screen content from it, together with a remembered holder for the
 * appointment picked for deletion. The top bar, month grid, week view, agenda section and delete
 * dialog are separate composables that take state and callbacks only as parameters. Both grids lay
 * out rows of seven equally weighted cells through WeekRow and DayCell. A tap on a cell selects
 * its date and a long press asks for a new appointment on it. The agenda lists the selected day's
 * appointments in comparator order, with times in the device zone.
 */
package de.obrevex.podologix.features.appointments.ui.calendar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.Appointment
import datetime.CalendarDate
import functions.ValueCallback
import functions.Action0
import de.obrevex.podologix.R
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaLocalDate
import time.YearMonth
import time.today

/** The calendar screen (m_2.n): month or week grid, the selected day's agenda and the delete confirmation. */
@Composable
fun CalendarScreen(
    onNewAppointment: (CalendarDate?) -> Unit,
    onEditAppointment: (Appointment) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: CalendarViewModel = hiltViewModel(),
) {
    // The State object itself, not its current value, is passed to the content, which reads it
    // there.
    val uiState = viewModel.uiState.collectAsState()
    // Starts as null, meaning no appointment is picked for deletion. remember keeps it across
    // recompositions, but not across configuration changes.
    val appointmentToDelete = remember { mutableStateOf<Appointment?>(null) }
    PodologixScreenLayout(
        title = stringResource(R.string.appointments_calendar_title),
        onNavigateBack = onNavigateBack,
        // The first commit's button: a new appointment with no preset date.
        floatingActionButton = NewAppointmentButtonContent2(ValueCallback { onNewAppointment(it as CalendarDate?) }) as @Composable () -> Unit,
        useContentCard = false,
    ) {
        CalendarScreenContent(viewModel, uiState, onNewAppointment, onEditAppointment, appointmentToDelete)(this)
    }
}

/**
 * Header row with previous and next arrows around the month title, then a today button and a
 * toggle to the other view mode.
 */
@Composable
internal fun CalendarTopBar(
    yearMonth: YearMonth,
    viewMode: CalendarViewMode,
    onToggleView: () -> Unit,
    onNavigatePrevious: () -> Unit,
    onNavigateNext: () -> Unit,
    onJumpToToday: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onNavigatePrevious, content = ButtonIconComposable.INSTANCE as @Composable () -> Unit)
        // Month.of needs a month number from 1 to 12 and throws DateTimeException outside that
        // range. The name is always German standalone form, whatever the device locale: month 3
        // gives "März".
        val month = java.time.Month.of(yearMonth.month).getDisplayName(TextStyle.FULL_STANDALONE, Locale.GERMAN)
        // Weight 1f lets the title take all width the buttons leave, so the arrows keep their
        // natural size.
        Text("$month ${yearMonth.year}", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f), textAlign = TextAlign.Center)
        IconButton(onClick = onNavigateNext, content = SecondaryIconComposable.INSTANCE as @Composable () -> Unit)
        TextButton(onClick = onJumpToToday) { CalendarTodayButton() }
        // The label names the mode the toggle leads to: MONTH offers the week view, and every
        // other mode offers the month view.
        val toggleLabel = if (viewMode == CalendarViewMode.MONTH) R.string.calendar_view_week else R.string.calendar_view_month
        TextButton(onClick = onToggleView) { ToggleLabelButtonContent(toggleLabel)(this) }
    }
}

/**
 * Column headings in the same Monday-first order as the grid columns.
 */
private val weekdayLabels = listOf("Mo", "Di", "Mi", "Do", "Fr", "Sa", "So")

/** The weeks of the month, Monday first; a tap selects a day, a long press starts a new appointment on it. */
@Composable
internal fun CalendarMonthGrid(
    yearMonth: YearMonth,
    selectedDate: CalendarDate,
    appointmentsByDate: Map<CalendarDate, List<Appointment>>,
    onDateSelected: (CalendarDate) -> Unit,
    onNewAppointment: (CalendarDate) -> Unit,
) {
    // The first of the month, whose weekday ordinal decides how many empty cells open the first
    // week.
    val first = yearMonth.atDay(1)
    // Adds 0 to 30 days to the first and keeps only dates still in the month, so every month
    // length works. In a 30-day month, offset 30 lands in the next month and is dropped.
    val days = (0 until 31).map { first.plus(it, DateTimeUnit.DAY) }.filter { it.monthNumber == yearMonth.month }
    // Leading nulls shift day 1 under its weekday column. Example: a first with weekday ordinal 2
    // and 30 days gives 2 nulls plus 30 dates, 32 cells.
    val cells: List<CalendarDate?> = List(first.dayOfWeek.ordinal) { null } + days
    Column(modifier = Modifier.fillMaxWidth()) {
        WeekdayHeader()
        // chunked(7) cuts the cells into weeks; the 32 cells of that example become four full
        // weeks and a last week of 4.
        cells.chunked(7).forEach { week ->
            WeekRow {
                week.forEach { date ->
                    if (date == null) Spacer(Modifier.weight(1f)) else DayCell(date, selectedDate, appointmentsByDate, onDateSelected, onNewAppointment)
                }
                // Pads a short last week with weighted spacers so its days keep the column width
                // of full weeks; the 4-cell week gets 3 spacers.
                repeat(7 - week.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/** The week of the selected day, Monday first. */
@Composable
internal fun CalendarWeekView(
    selectedDate: CalendarDate,
    appointmentsByDate: Map<CalendarDate, List<Appointment>>,
    onDateSelected: (CalendarDate) -> Unit,
    onNewAppointment: (CalendarDate) -> Unit,
) {
    // Steps back by the weekday ordinal to the week's first day. Ordinal 3 goes back 3 days, and
    // ordinal 0 stays on the selected date itself.
    val monday = selectedDate.minus(selectedDate.dayOfWeek.ordinal, DateTimeUnit.DAY)
    Column(modifier = Modifier.fillMaxWidth()) {
        WeekdayHeader()
        WeekRow {
            (0 until 7).forEach { DayCell(monday.plus(it, DateTimeUnit.DAY), selectedDate, appointmentsByDate, onDateSelected, onNewAppointment) }
        }
    }
}

/**
 * One week's row, as high as its tallest day: [DayCellContent]'s mark row fills the height it is offered, so an
 * unbounded row would take all the space below it.
 */
@Composable
private fun WeekRow(content: @Composable RowScope.() -> Unit) =
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min), content = content)

/**
 * Each label gets weight 1f like a day cell, so headings line up over the columns.
 */
@Composable
internal fun WeekdayHeader() {
    Row(modifier = Modifier.fillMaxWidth()) {
        weekdayLabels.forEach {
            Text(it, modifier = Modifier.weight(1f), textAlign = TextAlign.Center, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/**
 * One day: [DayCellContent] (its number, filled for today, then a mark per appointment up to three and "+n" for the
 * rest) on the selection's colour.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RowScope.DayCell(
    date: CalendarDate,
    selectedDate: CalendarDate,
    appointmentsByDate: Map<CalendarDate, List<Appointment>>,
    onDateSelected: (CalendarDate) -> Unit,
    onNewAppointment: (CalendarDate) -> Unit,
) {
    // A date missing from the map counts as zero appointments.
    val count = appointmentsByDate[date].orEmpty().size
    // Only the selected date is tinted; every other cell stays transparent over the row.
    val selection = if (date == selectedDate) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent
    // Weight 1f in the row gives all seven cells an equal share of the width.
    Box(
        modifier = Modifier.weight(1f).background(selection)
            .combinedClickable(onClick = { onDateSelected(date) }, onLongClick = { onNewAppointment(date) }),
        contentAlignment = Alignment.TopCenter,
    ) {
        // today() is read on each composition rather than held in state. At most three marks are
        // drawn, and the rest go into an overflow count. For example, 5 appointments give 3 marks
        // and 2 extra, while 3 give 3 marks and null, which means no overflow label.
        DayCellContent(date, today(), minOf(count, 3), if (count > 3) count - 3 else null).invoke(currentComposer, 0)
    }
}

/** The selected day's appointments; a tap opens one, its delete action asks first. */
@Composable
internal fun CalendarAgendaSection(
    selectedDate: CalendarDate,
    dayItems: List<Appointment>,
    onItemClick: (Appointment) -> Unit,
    onDeleteClick: (Appointment) -> Unit,
    onNew: (() -> Unit)?,
) {
    // 24-hour pattern for the start and end times on the agenda cards.
    val timeFormat = DateTimeFormatter.ofPattern("HH:mm")
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The agenda is headed by the selected date as day.month.year with leading zeros.
        Text(selectedDate.toJavaLocalDate().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), style = MaterialTheme.typography.titleSmall)
        // sortedWith builds a new ordered list on every composition and leaves dayItems as given.
        dayItems.sortedWith(AppointmentDateComparator()).forEach { appointment ->
            val zone = java.time.ZoneId.systemDefault()
            // All-day appointments get no time range. Others show start and end joined by an en
            // dash, e.g. "09:00 – 10:30".
            val timeRange = if (appointment.isAllDay) null else
                appointment.startTime.toJavaInstant().atZone(zone).format(timeFormat) + " – " +
                    appointment.endTime.toJavaInstant().atZone(zone).format(timeFormat)
            // The card and its delete action each get a callback bound to this one appointment.
            Card(onClick = CalendarActionLambda(onItemClick, appointment, 1) as () -> Unit, modifier = Modifier.fillMaxWidth()) {
                AppointmentCard(
                    title = appointment.title ?: stringResource(R.string.appointment_no_title),
                    subtitle = appointment.location,
                    timeRange = timeRange,
                    onDelete = CalendarActionLambda(onDeleteClick, appointment, 1) as () -> Unit,
                )
            }
        }
        // The new-appointment button appears only when a callback is given; null hides it.
        if (onNew != null) TextButton(onClick = onNew) { Text(stringResource(R.string.appointments_new_button)) }
    }
}

/** Asks before deleting the appointment with the given title. */
@Composable
internal fun AppointmentDetailSheet(title: String, onDelete: () -> Unit, onDismiss: () -> Unit) {
    // onDismissRequest fires on back or a tap outside and goes straight to onDismiss. onDelete is
    // handed only to the confirm button's content.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = DeleteTitleComposable.INSTANCE as @Composable () -> Unit,
        text = DeleteMessageText(title) as @Composable () -> Unit,
        confirmButton = ConfirmDeleteDialogContent(Action0 { onDelete() }) as @Composable () -> Unit,
        dismissButton = DismissDialogContent(Action0 { onDismiss() }) as @Composable () -> Unit,
    )
}
