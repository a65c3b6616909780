/*
 * Edits or creates one prescription. PrescriptionEditScreen collects the view model's state and
 * shows loading, an error or the form; it leaves the screen whenever the view model emits an
 * event. Delete goes through an overflow menu and then a confirmation dialog. EditFormContent
 * shows the fields of the edited entry and sends every change straight back through a callback, so
 * the view model holds the only copy of the values and the form redraws from its next state. Dates
 * are chosen in date pickers, whose UTC-midnight millis are turned back into dates in UTC.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.EventBusy
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model.Verordnung
import app.prescription.PrescriptionStrings
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.github.skydoves.colorpicker.compose.SectionCard as SectionHeader
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout as AppScaffold
import de.obrevex.podologix.core.ui.components.PodologixTextField as PodLogixTextField
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate

/**
 * Dates are shown German style, for example 2024-03-05 as 05.03.2024.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

/**
 * A full-width surface with 12dp rounded corners in the surface-variant colour, with its text in
 * the primary colour. The text has only vertical padding, so it starts at the surface's left edge.
 */
@Composable
private fun SectionBanner(text: String) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Text(
            text,
            modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

@Composable
internal fun PrescriptionEditScreen(
    onNavigateBack: () -> Unit,
    viewModel: PrescriptionEditViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection stops reading state while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Plain remember is used, not rememberSaveable, so both flags reset when the activity is
    // recreated, e.g. on rotation.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showMenu by remember { mutableStateOf(false) }

    // Keyed on Unit, so it collects once for as long as the screen stays in composition. Each
    // emission from the view model, such as after a save or delete, leaves the screen.
    LaunchedEffect(Unit) {
        viewModel.events.collect { onNavigateBack() }
    }

    // The title depends only on isNewEntry, so it already shows the right wording while loading.
    AppScaffold(
        title =
            s(
                if (uiState.isNewEntry) PrescriptionStrings.prescription_edit_title_new
                else PrescriptionStrings.prescription_edit_title_edit
            ),
        onNavigateBack = onNavigateBack,
        actions = {
            if (!uiState.isLoading) {
                // Save is hidden while loading, so it can't send a form that hasn't been filled in
                // yet.
                TextButton(onClick = viewModel::saveEntry) { Text(s(PrescriptionStrings.prescriptions_action_save)) }
                // Delete is only offered for existing entries, because a new entry has nothing
                // stored to remove.
                if (!uiState.isNewEntry) {
                    // Box anchors the DropdownMenu to the icon button, so the menu opens next to
                    // it.
                    Box {
                        IconButton(onClick = { showMenu = true }) {
                            Icon(Icons.Filled.MoreVert, contentDescription = null)
                        }
                        DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
                            // Choosing the item closes the menu before opening the dialog, so the
                            // two are never shown together.
                            DropdownMenuItem(
                                text = { Text(s(PrescriptionStrings.prescription_edit_delete)) },
                                onClick = {
                                    showMenu = false
                                    showDeleteDialog = true
                                },
                            )
                        }
                    }
                }
            }
        },
    ) {
        when {
            // The loading state takes priority over an error, and the form only renders when
            // neither applies.
            uiState.isLoading -> LoadingState(modifier = Modifier)
            // A finished load without an entry shows the view model's message, or the generic one
            // if it has none. errorMessage is a string resource id.
            uiState.editedEntry == null ->
                ErrorState(uiState.errorMessage ?: PrescriptionStrings.prescription_edit_error_generic, modifier = Modifier)
            else -> {
                // Scroll goes between the scaffold padding and the inner 16dp, so the content
                // padding scrolls along with the form.
                Column(
                    modifier =
                        Modifier.fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp)
                ) {
                    // A save or delete error (or the read-only notice) stands above the form.
                    uiState.errorMessage?.let { Text(s(it), color = MaterialTheme.colorScheme.error) }
                    // The !! can't fail, because the when has already ruled out a null
                    // editedEntry. The callbacks are passed by name, so their order here doesn't
                    // have to match the parameters.
                    EditFormContent(
                        verordnung = uiState.editedEntry!!,
                        onDiagnoseChange = viewModel::updateDiagnose,
                        onArztChange = viewModel::updateVerordnenderArzt,
                        onFrequenzChange = viewModel::updateFrequenzText,
                        onEinheitenChange = viewModel::updateVerordneteEinheiten,
                        onGueltigBisChange = viewModel::updateGueltigBis,
                        onNotizenChange = viewModel::updateNotizen,
                        onAusstellungsdatumChange = viewModel::updateAusstellungsdatum,
                    )
                }
            }
        }
    }

    // Closes right after deleteEntry() is called. Leaving the screen is left to the navigateBack flow
    // and doesn't happen here.
    if (showDeleteDialog) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.deleteEntry()
                        showDeleteDialog = false
                    }
                ) { Text(s(PrescriptionStrings.prescription_edit_delete)) }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog = false }) { Text(s(PrescriptionStrings.prescriptions_action_cancel)) }
            },
            title = { Text(s(PrescriptionStrings.prescription_edit_delete)) },
            text = { Text(s(PrescriptionStrings.prescription_edit_delete_confirm)) },
        )
    }
}

/**
 * Holds no form values of its own: every field shows verordnung's current value and only the
 * callbacks change it. The only state kept here is the two dialog flags and the picker states.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditFormContent(
    verordnung: Verordnung,
    onAusstellungsdatumChange: (LocalDate) -> Unit,
    onGueltigBisChange: (LocalDate?) -> Unit,
    onDiagnoseChange: (String) -> Unit,
    onArztChange: (String) -> Unit,
    onFrequenzChange: (String) -> Unit,
    onEinheitenChange: (String) -> Unit,
    onNotizenChange: (String) -> Unit,
) {
    // The picker states are built from the values at first composition and are remembered without
    // a key. Later changes to the dates don't re-seed them, so a reopened dialog shows the last
    // picked day.
    var showDatePicker by remember { mutableStateOf(false) }
    // One flag per dialog. Each dialog below is composed only while its flag is true, and it
    // clears the flag on confirm or dismiss.
    var showGueltigBisPicker by remember { mutableStateOf(false) }
    // DatePicker expects the selected date as UTC midnight
    val datePickerState =
        rememberDatePickerState(
            initialSelectedDateMillis =
                verordnung.ausstellungsdatum.atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
        )
    // The picker state starts with no selection when gueltigBis is null, so confirming without
    // picking a day leaves the field unchanged.
    val gueltigBisPickerState =
        rememberDatePickerState(
            initialSelectedDateMillis =
                verordnung.gueltigBis?.atStartOfDayIn(TimeZone.UTC)?.toEpochMilliseconds()
        )

    // spacedBy puts 12dp between every pair of fields, including after the header.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SectionHeader(s(PrescriptionStrings.prescription_section_data))

        // The issue date is edited only through the picker. onValueChange is a no-op and readOnly
        // blocks typing, so the field always shows the stored date.
        PodLogixTextField(
            value = verordnung.ausstellungsdatum.toJavaLocalDate().format(dateFormatter),
            onValueChange = {},
            label = s(PrescriptionStrings.prescription_field_ausstellungsdatum),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.CalendarToday,
            readOnly = true,
            trailingIcon = {
                IconButton(onClick = { showDatePicker = true }) {
                    Icon(Icons.Filled.DateRange, contentDescription = null)
                }
            },
        )

        // Fields with a null value show as empty. Clearing a field sends "" back, not null.
        PodLogixTextField(
            value = verordnung.diagnose ?: "",
            onValueChange = onDiagnoseChange,
            label = s(PrescriptionStrings.prescription_field_diagnose),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Description,
            singleLine = false,
            minLines = 2,
        )

        PodLogixTextField(
            value = verordnung.verordnenderArzt ?: "",
            onValueChange = onArztChange,
            label = s(PrescriptionStrings.prescription_field_verordnenderArzt),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Filled.Person,
        )

        PodLogixTextField(
            value = verordnung.frequenzText ?: "",
            onValueChange = onFrequenzChange,
            label = s(PrescriptionStrings.prescription_field_frequenz),
            leadingIcon = Icons.Filled.Repeat,
            modifier = Modifier.fillMaxWidth(),
        )

        // Shows the number as plain text and sends every raw edit, including empty or non-numeric
        // input, to the callback. Parsing is left to the receiver.
        PodLogixTextField(
            value = verordnung.verordneteEinheiten.toString(),
            onValueChange = onEinheitenChange,
            label = s(PrescriptionStrings.prescription_field_einheiten),
            modifier = Modifier.fillMaxWidth(),
        )

        // With no expiry date the field is empty. Like the issue date, it changes only through its
        // icons, never by typing.
        PodLogixTextField(
            value = verordnung.gueltigBis?.toJavaLocalDate()?.format(dateFormatter) ?: "",
            onValueChange = {},
            label = s(PrescriptionStrings.prescription_field_gueltigBis),
            leadingIcon = Icons.Filled.EventBusy,
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            trailingIcon = {
                Row {
                    // The Clear button only appears while a date is set, and it passes null to
                    // mark the prescription as having no expiry.
                    if (verordnung.gueltigBis != null) {
                        IconButton(onClick = { onGueltigBisChange(null) }) {
                            Icon(Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                    // The picker icon is always shown, so a date can be set when none exists yet;
                    // the picker then starts with no selection.
                    IconButton(onClick = { showGueltigBisPicker = true }) {
                        Icon(Icons.Filled.DateRange, contentDescription = null)
                    }
                }
            },
        )

        // A multi-line field of at least three lines. Like the others, it sends every edit
        // straight to the callback.
        PodLogixTextField(
            value = verordnung.notizen ?: "",
            onValueChange = onNotizenChange,
            label = s(PrescriptionStrings.prescription_field_notizen),
            modifier = Modifier.fillMaxWidth(),
            singleLine = false,
            minLines = 3,
        )
    }

    // Confirming turns the picked UTC-midnight millis back into a date in UTC. Using the device
    // zone here would shift the day west of UTC, for example 2024-03-10T00:00Z becomes the 9th at
    // UTC-5.
    if (showDatePicker) {
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        datePickerState.selectedDateMillis?.let { millis ->
                            val date =
                                Instant.ofEpochMilli(millis)
                                    .atZone(ZoneOffset.UTC)
                                    .toLocalDate()
                                    .toKotlinLocalDate()
                            // For example, picking 5 March 2024 gives 1709596800000 ms, which in
                            // UTC is 2024-03-05T00:00 and converts back to 2024-03-05.
                            onAusstellungsdatumChange(date)
                        }
                        showDatePicker = false
                    }
                ) { Text(s(PrescriptionStrings.prescriptions_action_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker = false }) { Text(s(PrescriptionStrings.prescriptions_action_cancel)) }
            },
        ) {
            // The dialog uses the state remembered by the form, so closing without confirming and
            // then reopening still shows the unconfirmed selection.
            DatePicker(state = datePickerState)
        }
    }

    // Same UTC round trip as the issue-date dialog. A null selection skips the callback, so the
    // confirm button can't clear the date; clearing goes through the Clear icon instead.
    if (showGueltigBisPicker) {
        DatePickerDialog(
            onDismissRequest = { showGueltigBisPicker = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        gueltigBisPickerState.selectedDateMillis?.let { millis ->
                            val date =
                                Instant.ofEpochMilli(millis)
                                    .atZone(ZoneOffset.UTC)
                                    .toLocalDate()
                                    .toKotlinLocalDate()
                            // The expiry date is not compared with the issue date here, so one
                            // earlier than the issue date reaches the view model unchanged.
                            onGueltigBisChange(date)
                        }
                        showGueltigBisPicker = false
                    }
                ) { Text(s(PrescriptionStrings.prescriptions_action_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { showGueltigBisPicker = false }) { Text(s(PrescriptionStrings.prescriptions_action_cancel)) }
            },
        ) {
            DatePicker(state = gueltigBisPickerState)
        }
    }
}

/** The text of a string id. */
@Composable
private fun s(id: Int): String = stringResource(id)

/**
 * A centred spinner in a full-width box with 48dp padding. It takes the place of the whole form
 * while loading.
 */
@Composable
private fun LoadingState(modifier: Modifier) {
    Box(modifier.fillMaxWidth().padding(48.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The entry could not be loaded: the message instead of the form. */
@Composable
private fun ErrorState(messageRes: Int, modifier: Modifier) {
    // messageRes is a string resource id, resolved through s. The text replaces the form and gets
    // 16dp padding, since it doesn't sit inside the form's padded column.
    Text(s(messageRes), modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
}
