/*
 * Builds the Compose screen for creating or editing an appointment. EditAppointmentScreen reads
 * the UI state of AppointmentEditViewModel, hands each field to AppointmentForm, and turns each
 * user change into a view model call. The composables below therefore keep only short-lived state
 * of their own, such as whether a dialog or menu is open. The form has sections for the customer,
 * the start and end date-time, the duration, the type, the title and the description, and it hides
 * the customer and duration parts for vacation entries. Back navigation asks for confirmation
 * while the state reports user edits, and every event the view model emits navigates back. Dates
 * move between kotlinx-datetime values and the Material pickers as UTC epoch milliseconds.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:JvmName("AppointmentEditScreens")

package de.obrevex.podologix.features.appointments.ui.edit

import android.text.format.DateFormat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Title
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.obrevex.podologix.core.ui.components.PodologixTextField as StandardTextField

import de.obrevex.podologix.core.ui.components.PodologixScreenLayout

import de.obrevex.podologix.features.appointments.R

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

import app.model.AppointmentType
import app.model.Kunde as Customer

import java.time.format.DateTimeFormatter

/**
 * Display-only pattern for the date and time cards, day.month.year, for example 05.03.2024 style
 * output; it is never used for parsing input.
 */
val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
/**
 * 24-hour hours and minutes for the time card, independent of the device's 12/24-hour setting,
 * which only affects the time picker dialog.
 */
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

// ============================================================================
// TOP-LEVEL SCREEN
// ============================================================================

@Composable
fun EditAppointmentScreen(
    onNavigateBack: () -> Unit,
    viewModel: AppointmentEditViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection stops reading the state while the screen is below the started
    // state, so the form always renders the latest snapshot once it is visible again.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition. Every emitted event, whatever its value, is treated as a request
    // to leave the screen.
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            onNavigateBack()
        }
    }

    // rememberSaveable keeps the dialog flags across configuration changes, so an open
    // confirmation survives a rotation.
    var showDiscardDialog by rememberSaveable { mutableStateOf(false) }
    // The delete flag is kept as a MutableState object rather than only a delegated var, so the
    // same holder can be passed to DeleteDialogContent while showDeleteDialog below reads and
    // writes it.
    val deleteDialog = rememberSaveable { mutableStateOf(false) }
    var showDeleteDialog by deleteDialog

    // Used for the toolbar back arrow: with unsaved edits it only opens the discard dialog,
    // otherwise it leaves at once.
    val guardedBack: () -> Unit = {
        if (state.hasUserEdits) showDiscardDialog = true else onNavigateBack()
    }

    // Enabled only while there are edits, so without edits the system back gesture falls through
    // to the default handling and leaves the screen without a dialog.
    BackHandler(enabled = state.hasUserEdits, onBack = { showDiscardDialog = true })

    // Confirming closes the dialog first and then navigates back, discarding the edits; dismissing
    // only closes it and keeps the form as it is.
    if (showDiscardDialog) {
        AlertDialog(
            onDismissRequest = { showDiscardDialog = false },
            confirmButton = { TextButton(onClick = { showDiscardDialog = false; onNavigateBack() }) { Text("Verwerfen") } },
            dismissButton = { TextButton(onClick = { showDiscardDialog = false }) { Text("Weiter bearbeiten") } },
            title = { Text("Änderungen verwerfen?") },
            text = { Text("Ungespeicherte Änderungen gehen verloren.") }
        )
    }
    // The confirm button is produced by DeleteDialogContent, which receives the same state holder
    // that controls this dialog together with the view model.
    if (showDeleteDialog) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            confirmButton = { DeleteDialogContent(deleteDialog, viewModel)(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { showDeleteDialog = false }) { Text("Abbrechen") } },
            title = { Text("Termin löschen?") },
            text = { Text("Dieser Vorgang kann nicht rückgängig gemacht werden.") }
        )
    }

    // The title resource switches between the new and edit variants from state.isNewAppointment,
    // and the back arrow goes through guardedBack so it shares the discard check with the system
    // back gesture.
    PodologixScreenLayout(
        title = stringResource(if (state.isNewAppointment) R.string.appointment_edit_title_new else R.string.appointment_edit_title_edit),
        onNavigateBack = guardedBack,
        scrollable = true,
        actions = {
            IconButton(onClick = { viewModel.saveAppointment() }, enabled = !state.isLoading) {
                // Save is disabled while loading, so it cannot be triggered before the state has
                // been filled.
                Icon(Icons.Default.Check, contentDescription = stringResource(R.string.appointment_edit_save_action))
            }
            if (!state.isNewAppointment) {
                // Delete is offered only for an existing appointment; a new one has nothing stored
                // to remove.
                IconButton(onClick = { showDeleteDialog = true }) {
                    Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.appointment_edit_delete_action))
                }
            }
        }
    ) {
        // While loading, the spinner replaces the whole form, so no field callback can reach the
        // view model with half-loaded state.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            Box {
                // toggleNewCustomer takes no target value, so the lambda compares the tapped mode
                // with state.isNewCustomer and calls it only when they differ; tapping the segment
                // that is already selected changes nothing.
                AppointmentForm(
                    state = state,
                    onNewCustomerToggled = { if (it != state.isNewCustomer) viewModel.toggleNewCustomer() },
                    onCustomerSearchQueryChanged = { viewModel.updateCustomerSearch(it) },
                    onCustomerSelected = { viewModel.selectCustomer(it) },
                    onNewCustomerNameChanged = { viewModel.updateNewCustomerName(it) },
                    onTitleChanged = { viewModel.updateTitle(it) },
                    onDescriptionChanged = { viewModel.updateDescription(it) },
                    onTypeChanged = { viewModel.updateType(it) },
                    onDurationMinutesChanged = { viewModel.updateDuration(it) },
                    onAllDayToggled = { viewModel.toggleAllDay(it) },
                    onStartDateChanged = { viewModel.updateStartDate(it) },
                    onStartTimeChanged = { viewModel.updateStartTime(it) },
                    onEndDateChanged = { viewModel.updateEndDate(it) },
                    onEndTimeChanged = { viewModel.updateEndTime(it) }
                )
            }
        }
    }
}

// ============================================================================
// FORM BODY
// ============================================================================

@Composable
fun CustomerSection(
    isNewCustomer: Boolean,
    onNewCustomerToggled: (Boolean) -> Unit,
    customerSearchQuery: String,
    onCustomerSearchQueryChanged: (String) -> Unit,
    filteredCustomers: List<Customer>,
    onCustomerSelected: (Customer) -> Unit,
    newCustomerName: String,
    onNewCustomerNameChanged: (String) -> Unit,
    customerValidationError: Int?
) {
    // Switches between searching an existing customer and typing a new customer name. The two
    // modes share no text field, so the query and the new name are kept apart in the state.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.appointment_customer_section_title),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        // Two-item segmented control; index and count give the first and last segment their
        // rounded outer corners.
        SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
            SegmentedButton(
                selected = !isNewCustomer,
                onClick = { onNewCustomerToggled(false) },
                shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2),
                label = { Text(stringResource(R.string.appointment_customer_existing_toggle)) }
            )
            SegmentedButton(
                selected = isNewCustomer,
                onClick = { onNewCustomerToggled(true) },
                shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2),
                label = { Text(stringResource(R.string.appointment_customer_new_toggle)) }
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // In new-customer mode only the name field is shown, and the search list with its hints is
        // not composed at all.
        if (isNewCustomer) {
            StandardTextField(
                newCustomerName, onNewCustomerNameChanged,
                stringResource(R.string.appointment_customer_new_name), Modifier.fillMaxWidth(),
                Icons.Default.Title
            )
        } else {
            OutlinedTextField(
                value = customerSearchQuery, onValueChange = onCustomerSearchQueryChanged,
                label = { Text(stringResource(R.string.appointment_customer_search_placeholder)) },
                modifier = Modifier.fillMaxWidth(), leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true, shape = RoundedCornerShape(16.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface
                )
            )
            // Three outcomes for search mode: a blank query shows a hint, a query with matches
            // shows the list, and a query with no matches shows an error-coloured message.
            // Whitespace-only input counts as blank here.
            if (customerSearchQuery.isBlank()) {
                Text(stringResource(R.string.appointment_customer_search_hint), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 8.dp, end = 4.dp))
            } else if (filteredCustomers.isNotEmpty()) {
                // The list is capped at 200 dp and scrolls on its own, so a long result list does
                // not push the rest of the form down.
                LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 200.dp).padding(top = 4.dp)) {
                    items(filteredCustomers) { customer ->
                        CustomerCard(customer = customer, onClick = { onCustomerSelected(customer) })
                    }
                }
            } else {
                Text(stringResource(R.string.appointment_customer_no_results), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error, modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 8.dp, end = 4.dp))
            }
        }
        // The error is a string resource id, not text, so null means no error and any non-null
        // value is resolved through stringResource.
        if (customerValidationError != null) {
            Text(text = stringResource(customerValidationError), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 4.dp))
        }
    }
}

@Composable
fun AppointmentForm(
    state: AppointmentEditUiState,
    onNewCustomerToggled: (Boolean) -> Unit,
    onCustomerSearchQueryChanged: (String) -> Unit,
    onCustomerSelected: (Customer) -> Unit,
    onNewCustomerNameChanged: (String) -> Unit,
    onTitleChanged: (String) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onTypeChanged: (AppointmentType) -> Unit,
    onDurationMinutesChanged: (Int) -> Unit,
    onAllDayToggled: (Boolean) -> Unit,
    onStartDateChanged: (LocalDate) -> Unit,
    onStartTimeChanged: (LocalTime) -> Unit,
    onEndDateChanged: (LocalDate) -> Unit,
    onEndTimeChanged: (LocalTime) -> Unit
) {
    // Children are spaced 16 dp apart; every section is a stateless view of the passed state that
    // reports changes only through the given callbacks.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // errorMessage is a string resource id as well, shown above everything else in error
        // colour.
        state.errorMessage?.let {
            Text(text = stringResource(it), modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }
        // The external-without-customer hint is suppressed for vacation entries, matching the
        // customer section, which is also hidden for them.
        if (state.type != AppointmentType.VACATION && state.isExternalWithoutCustomer) {
            Text(text = stringResource(R.string.appointment_external_no_customer_hint), modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }

        // Vacation entries have no customer, so the whole customer section is left out for that
        // type.
        if (state.type != AppointmentType.VACATION) {
            CustomerSection(
                isNewCustomer = state.isNewCustomer,
                onNewCustomerToggled = onNewCustomerToggled,
                customerSearchQuery = state.customerSearchQuery,
                onCustomerSearchQueryChanged = onCustomerSearchQueryChanged,
                filteredCustomers = state.filteredCustomers,
                onCustomerSelected = onCustomerSelected,
                newCustomerName = state.newCustomerName,
                onNewCustomerNameChanged = onNewCustomerNameChanged,
                customerValidationError = state.customerValidationError
            )
        }

        // Dates and times are reported separately, by date and by time of day, for start and end,
        // so combining them into date-times is left to the view model.
        DateTimeSection(
            startDateTime = state.startDateTime,
            endDateTime = state.endDateTime,
            isAllDay = state.isAllDay,
            onStartDateChanged = onStartDateChanged,
            onStartTimeChanged = onStartTimeChanged,
            onEndDateChanged = onEndDateChanged,
            onEndTimeChanged = onEndTimeChanged,
            onAllDayToggled = onAllDayToggled
        )

        // The duration dropdown is hidden for vacation entries, which are bounded only by their
        // start and end.
        if (state.type != AppointmentType.VACATION) {
            DurationPicker(durationMinutes = state.durationMinutes, onDurationChanged = onDurationMinutesChanged)
        }
        AppointmentTypeSection(type = state.type, onTypeChanged = onTypeChanged)

        // Title and description share the same component; the description allows wrapping up to
        // three lines instead of a single line.
        StandardTextField(state.title, onTitleChanged, stringResource(R.string.appointment_field_title), Modifier.fillMaxWidth(), Icons.Default.Title)
        StandardTextField(state.description, onDescriptionChanged, stringResource(R.string.appointment_field_description), Modifier.fillMaxWidth(), Icons.Default.Title, singleLine = false, maxLines = 3)

        Spacer(modifier = Modifier.height(8.dp))
    }
}

// ============================================================================
// SECTIONS
// ============================================================================

@Composable
fun AppointmentTypeSection(type: AppointmentType, onTypeChanged: (AppointmentType) -> Unit) {
    // One segment per AppointmentType entry, in the enum's declaration order, so adding an entry
    // adds a segment with no change here.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.appointment_type_section_title), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(bottom = 4.dp))
        SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
            // Each segment's shape uses its index and the total entry count, so only the outermost
            // segments get rounded ends.
            AppointmentType.entries.forEachIndexed { index, appointmentType ->
                SegmentedButton(
                    selected = type == appointmentType,
                    onClick = { onTypeChanged(appointmentType) },
                    shape = SegmentedButtonDefaults.itemShape(index = index, count = AppointmentType.entries.size),
                    icon = { SegmentedButtonDefaults.Icon(active = type == appointmentType) { AppointmentIcon(appointmentType.icon) } },
                    label = { Text(stringResource(appointmentType.stringResId)) }
                )
            }
        }
    }
}

@Composable
fun DateTimeSection(
    startDateTime: LocalDateTime,
    endDateTime: LocalDateTime,
    isAllDay: Boolean,
    onStartDateChanged: (LocalDate) -> Unit,
    onStartTimeChanged: (LocalTime) -> Unit,
    onEndDateChanged: (LocalDate) -> Unit,
    onEndTimeChanged: (LocalTime) -> Unit,
    onAllDayToggled: (Boolean) -> Unit
) {
    // Start is always a full date-time field; for all-day entries its time card is hidden through
    // isAllDay, and the end becomes a date-only card.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.appointment_datetime_section_title), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(bottom = 4.dp))
        DateTimeField(label = stringResource(R.string.appointment_field_start), dateTime = startDateTime, isAllDay = isAllDay, onDateChanged = onStartDateChanged, onTimeChanged = onStartTimeChanged)
        Spacer(modifier = Modifier.height(8.dp))
        // In all-day mode the end only reports a date through onEndDateChanged; onEndTimeChanged
        // is not reachable from this branch.
        if (isAllDay) {
            AllDayEndDatePicker(currentEndDateTime = endDateTime, onChanged = onEndDateChanged)
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            DateTimeField(label = stringResource(R.string.appointment_field_end), dateTime = endDateTime, isAllDay = false, onDateChanged = onEndDateChanged, onTimeChanged = onEndTimeChanged)
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The switch only reports the new value; the date fields above change their layout only
        // once the state comes back with isAllDay updated.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.appointment_field_all_day), style = MaterialTheme.typography.bodyLarge)
            Switch(checked = isAllDay, onCheckedChange = onAllDayToggled)
        }
    }
}

@Composable
fun DurationPicker(durationMinutes: Int, onDurationChanged: (Int) -> Unit) {
    // Fixed choices in minutes; a stored duration outside this list is still displayed through
    // formatDuration, but it cannot be chosen again from the menu.
    val durations = listOf(15, 30, 45, 60, 90, 120)
    // Plain remember, so the menu's open state is local and closes on configuration changes.
    var dropdownExpanded by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.appointment_duration_section_title), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(bottom = 4.dp))
        ExposedDropdownMenuBox(expanded = dropdownExpanded, onExpandedChange = { dropdownExpanded = it }) {
            // The field is read-only and has an empty change handler, so it works only as the menu
            // anchor and shows the formatted current value.
            OutlinedTextField(value = formatDuration(durationMinutes), onValueChange = {}, readOnly = true, modifier = Modifier.fillMaxWidth().menuAnchor(type = MenuAnchorType.PrimaryNotEditable, enabled = true), label = { Text(stringResource(R.string.appointment_field_duration)) }, trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = dropdownExpanded) }, colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(), shape = RoundedCornerShape(16.dp))
            ExposedDropdownMenu(expanded = dropdownExpanded, onDismissRequest = { dropdownExpanded = false }) {
                // Picking an item reports the minutes and closes the menu in the same click.
                durations.forEach { duration ->
                    DropdownMenuItem(text = { Text(formatDuration(duration)) }, onClick = { onDurationChanged(duration); dropdownExpanded = false })
                }
            }
        }
    }
}

@Composable
fun AllDayEndDatePicker(currentEndDateTime: LocalDateTime, onChanged: (LocalDate) -> Unit) {
    // Only the end date is editable here; the time part of currentEndDateTime is shown nowhere and
    // is not sent back.
    var datePickerVisible by remember { mutableStateOf(false) }
    val zone = TimeZone.UTC
    Card(
        modifier = Modifier.fillMaxWidth().clickable { datePickerVisible = true },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.appointment_end_date_label), style = MaterialTheme.typography.bodySmall)
            // The card shows only the date part of the end, formatted through java.time since the
            // kotlinx value is converted first.
            Text(currentEndDateTime.toJavaLocalDateTime().format(dateFormatter), style = MaterialTheme.typography.bodyLarge)
        }
    }
    if (datePickerVisible) {
        // The picker opens on the current end date, converted to epoch milliseconds through UTC,
        // which the picker uses for its dates.
        val datePickerState = rememberDatePickerState(initialSelectedDateMillis = currentEndDateTime.toInstant(zone).toEpochMilliseconds())
        // Confirm closes the dialog and passes only the date of the picked milliseconds read back
        // in UTC; a null selection closes the dialog without calling onChanged. Dismiss never
        // reports anything.
        DatePickerDialog(onDismissRequest = { datePickerVisible = false }, confirmButton = { TextButton(onClick = { datePickerVisible = false; val millis = datePickerState.selectedDateMillis; if (millis != null) { onChanged(Instant.fromEpochMilliseconds(millis).toLocalDateTime(zone).date) } }) { Text(stringResource(R.string.appointment_datepicker_confirm)) } }, dismissButton = { TextButton(onClick = { datePickerVisible = false }) { Text(stringResource(R.string.appointment_datepicker_dismiss)) } }) {
            DatePicker(state = datePickerState)
        }
    }
}

@Composable
fun DateTimeField(label: String, dateTime: LocalDateTime, isAllDay: Boolean, onDateChanged: (LocalDate) -> Unit, onTimeChanged: (LocalTime) -> Unit) {
    // The two flags are independent, so the date dialog and the time dialog open from separate
    // cards.
    var datePickerVisible by remember { mutableStateOf(false) }
    var timePickerVisible by remember { mutableStateOf(false) }
    // The same UTC zone, which the picker uses for its dates, is used for the initial selection
    // and for converting the picked milliseconds back to a date.
    val zone = TimeZone.UTC
    // Tapping the date card opens the date picker; the card shows only the date part of dateTime.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { datePickerVisible = true },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(label, style = MaterialTheme.typography.bodySmall)
            Text(dateTime.toJavaLocalDateTime().format(dateFormatter), style = MaterialTheme.typography.bodyLarge)
        }
    }
    // All-day entries only pick a date, so the time card is left out
    if (!isAllDay) {
        Spacer(modifier = Modifier.height(8.dp))
        // The time card shows hours and minutes through timeFormatter and opens the time picker
        // when tapped.
        Card(
            modifier = Modifier.fillMaxWidth().clickable { timePickerVisible = true },
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Text(dateTime.toJavaLocalDateTime().format(timeFormatter), style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(16.dp))
        }
    }
    // The picker state is remembered inside this branch, so it leaves composition when the dialog
    // closes, and each new opening starts from the current dateTime.
    if (datePickerVisible) {
        val datePickerState = rememberDatePickerState(initialSelectedDateMillis = dateTime.toInstant(zone).toEpochMilliseconds())
        // Only the date is sent back: picked milliseconds are read in UTC and reduced to a
        // LocalDate, and a null selection changes nothing.
        DatePickerDialog(onDismissRequest = { datePickerVisible = false }, confirmButton = { TextButton(onClick = { datePickerVisible = false; val millis = datePickerState.selectedDateMillis; if (millis != null) { onDateChanged(Instant.fromEpochMilliseconds(millis).toLocalDateTime(zone).date) } }) { Text(stringResource(R.string.appointment_datepicker_confirm)) } }, dismissButton = { TextButton(onClick = { datePickerVisible = false }) { Text(stringResource(R.string.appointment_datepicker_dismiss)) } }) { DatePicker(state = datePickerState) }
    }
    if (timePickerVisible) {
        // The dialog takes its 12- or 24-hour face from the system setting and starts at the
        // current hour and minute; like the date picker, its state is rebuilt on each opening.
        val timePickerState = rememberTimePickerState(initialHour = dateTime.hour, initialMinute = dateTime.minute, is24Hour = DateFormat.is24HourFormat(LocalContext.current))
        // Confirm builds a LocalTime from the picked hour and minute, so seconds are always zero;
        // dismiss reports nothing.
        AlertDialog(onDismissRequest = { timePickerVisible = false }, confirmButton = { TextButton(onClick = { timePickerVisible = false; onTimeChanged(LocalTime(timePickerState.hour, timePickerState.minute)) }) { Text(stringResource(R.string.appointment_datepicker_confirm)) } }, dismissButton = { TextButton(onClick = { timePickerVisible = false }) { Text(stringResource(R.string.appointment_datepicker_dismiss)) } }, title = { Text(stringResource(R.string.appointment_timepicker_title)) }, text = { Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) { TimePicker(state = timePickerState) } })
    }
}

@Composable
fun CustomerCard(customer: Customer, onClick: () -> Unit) {
    // Null names become empty strings and both parts are trimmed, so whitespace-only names count
    // as missing.
    val first = customer.vorname?.trim() ?: ""
    val last = customer.nachname?.trim() ?: ""
    // Both parts are joined with one space; with one part, that part is used alone; with neither,
    // the label falls back to "Kunde" followed by the id.
    val name = when {
        first.isNotEmpty() && last.isNotEmpty() -> "$first $last"
        first.isNotEmpty() -> first
        last.isNotEmpty() -> last
        else -> "Kunde ${customer.id}"
    }
    // The whole card is the click target, and selecting reports the customer without changing the
    // query here.
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Text(text = name)
    }
}

// ============================================================================
// LEAF COMPOSABLES
// ============================================================================

@Composable fun AppointmentIcon(icon: ImageVector) { Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 4.dp)) }

// Whole hours as "2h", otherwise hours plus tenths, e.g. 90 -> "1,5h"
fun formatDuration(minutes: Int): String {
    // Below one hour the value is shown in minutes, for example 45 gives "45 min"; zero and
    // negative values take this branch too.
    if (minutes < 60) return "$minutes min"
    // Integer division splits the value: 75 gives hours 1 and remaining 15, and 15 / 6 truncates
    // to 2, so the result is "1,2h".
    val hours = minutes / 60; val remaining = minutes % 60
    // A comma separates the tenths, and whole hours such as 120 produce "2h" with no fraction.
    return if (remaining == 0) "${hours}h" else "${hours},${remaining / 6}h"
}
