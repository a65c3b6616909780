/*
 * Shows an editable customer form and the screen that hosts it. CustomerEditScreen collects the
 * view model's uiState and, once an edited customer exists, passes it to CustomerFormContent along
 * with callbacks into the view model. The form keeps no copy of the customer data. Each control
 * shows the customer's current value and reports changes upward as a lowercase field key plus the
 * new value. The screen turns that key into a CustomerField by uppercasing it. The form's only
 * local state is whether the birth-date dialog is open and what that picker has selected, and a
 * confirmed pick is written back as a dd.MM.yyyy string.
 */
package de.obrevex.podologix.features.customers.ui.edit

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.work.impl.utils.FormTextField
import androidx.compose.runtime.currentComposer
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import com.github.skydoves.colorpicker.compose.SectionCard
import de.obrevex.podologix.R
import app.model.Kunde as Customer
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Day, month and four-digit year joined by dots, so the 7 March 1990 becomes "07.03.1990". It is
 * used when writing the birth date chosen in the dialog.
 */
val DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy")

/**
 * Draws every section from the given customer and sends each change out through a callback.
 * onEdit's first argument must be the name of a CustomerField in lowercase, because the screen
 * resolves it with valueOf after uppercasing. A key with no matching constant makes valueOf throw
 * IllegalArgumentException. A null value means "cleared" and is sent only by the salutation chips.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CustomerFormContent(
    customer: Customer,
    onEdit: (String, String?) -> Unit,
    postalCodeSuggestions: List<String>,
    onCitySelected: (String) -> Unit,
    onSmsRemindersOptOutChange: (Boolean) -> Unit,
    showSmsReminderOptOut: Boolean
) {
    // Remembered so the dialog stays open across recompositions. Confirm, cancel and dismiss all
    // set it back to false.
    val showDatePicker = remember { mutableStateOf(false) }
    // No initial date is passed, so the picker starts without a selection rather than at the
    // stored birth date. Because the state is remembered, a previous pick survives when the dialog
    // is closed and reopened.
    val datePickerState = rememberDatePickerState()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // ── Persönliche Daten ──────────────────────────────────────────────
        SectionCard(title = stringResource(R.string.customer_section_personal))
        // Selection is decided by comparing the stored anrede with the localized resource text. A
        // stored value that differs from this text, even only by language, leaves both chips
        // unselected.
        val herr = stringResource(R.string.customer_anrede_herr)
        val frau = stringResource(R.string.customer_anrede_frau)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Tapping the selected salutation again clears it
            FilterChip(
                selected = customer.anrede == herr,
                onClick = { onEdit("anrede", if (customer.anrede == herr) null else herr) },
                label = { Text(herr) }
            )
            // Same toggle as the first chip. Tapping it when anrede already equals frau sends
            // null; otherwise it sends frau, replacing any other salutation.
            FilterChip(
                selected = customer.anrede == frau,
                onClick = { onEdit("anrede", if (customer.anrede == frau) null else frau) },
                label = { Text(frau) }
            )
        }
        // A null field shows as empty text. Each keystroke sends the whole new text, not just the
        // change.
        FormTextField(
            value = customer.titel ?: "",
            onValueChange = { onEdit("titel", it) },
            label = stringResource(R.string.customer_field_titel),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Outlined.Person,
            capitalization = KeyboardCapitalization.Words
        )
        FormTextField(
            value = customer.vorname ?: "",
            onValueChange = { onEdit("vorname", it) },
            label = stringResource(R.string.customer_field_vorname),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Outlined.Person,
            capitalization = KeyboardCapitalization.Words
        )
        // Only this field and the email field set an explicit IME action.
        FormTextField(
            value = customer.nachname ?: "",
            onValueChange = { onEdit("nachname", it) },
            label = stringResource(R.string.customer_field_nachname),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Outlined.Person,
            imeAction = ImeAction.Next,
            capitalization = KeyboardCapitalization.Words
        )
        // Read-only; the date is picked via the dialog below
        FormTextField(
            value = customer.geburtsdatum ?: "",
            onValueChange = {},
            label = stringResource(R.string.customer_field_geburtsdatum),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Outlined.DateRange,
            readOnly = true,
            trailingIcon = {
                IconButton(onClick = { showDatePicker.value = true }) {
                    // No content description is given, so screen readers announce the button
                    // without a label.
                    Icon(Icons.Outlined.Edit, contentDescription = null)
                }
            }
        )

        // ── Adresse ────────────────────────────────────────────────────────
        Spacer(Modifier.height(8.dp))
        // The address section ends with the city suggestion chips, which are driven by the list
        // supplied with the postal code.
        SectionCard(title = stringResource(R.string.customer_section_address))
        FormTextField(
            value = customer.strasse ?: "",
            onValueChange = { onEdit("strasse", it) },
            label = stringResource(R.string.customer_field_strasse),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Outlined.Home,
            capitalization = KeyboardCapitalization.Words
        )
        // The number keyboard only shapes input; whatever text is typed is still passed on
        // unchanged.
        FormTextField(
            value = customer.plz ?: "",
            onValueChange = { onEdit("plz", it) },
            label = stringResource(R.string.customer_field_plz),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Outlined.Home,
            keyboardType = KeyboardType.Number
        )
        // City can be typed freely or filled in from a suggestion chip below.
        FormTextField(
            value = customer.ort ?: "",
            onValueChange = { onEdit("ort", it) },
            label = stringResource(R.string.customer_field_ort),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Outlined.Home,
            capitalization = KeyboardCapitalization.Words
        )
        // Several cities share the postal code: offer them as chips
        if (postalCodeSuggestions.size > 1) {
            // Appears only when there are at least two candidates; with zero or one, nothing is
            // shown. Horizontal scrolling keeps long lists on one line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Candidates appear in the order given, one chip for each entry.
                for (city in postalCodeSuggestions) {
                    // Selected only on an exact match with the stored ort. A tap goes to
                    // onCitySelected rather than onEdit, so the view model handles the choice
                    // itself.
                    FilterChip(
                        selected = customer.ort == city,
                        onClick = { onCitySelected(city) },
                        label = { Text(city) }
                    )
                }
            }
        }

        // ── Kontakt ────────────────────────────────────────────────────────
        Spacer(Modifier.height(8.dp))
        // Phone and mobile fields, the optional SMS opt-out checkbox, and then email.
        SectionCard(title = stringResource(R.string.customer_section_contact))
        FormTextField(
            value = customer.telefon ?: "",
            onValueChange = { onEdit("telefon", it) },
            label = stringResource(R.string.customer_field_telefon),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Outlined.Phone,
            keyboardType = KeyboardType.Phone
        )
        FormTextField(
            value = customer.mobil ?: "",
            onValueChange = { onEdit("mobil", it) },
            label = stringResource(R.string.customer_field_mobil),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Outlined.Phone,
            keyboardType = KeyboardType.Phone
        )
        // When the flag is false the checkbox is left out, but smsReminderOptOut on the customer
        // is not changed.
        if (showSmsReminderOptOut) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The new checked value goes straight to the callback. The text beside the box is
                // not clickable, so only the box toggles.
                Checkbox(
                    checked = customer.smsReminderOptOut,
                    onCheckedChange = onSmsRemindersOptOutChange
                )
                Text(
                    stringResource(R.string.customer_sms_reminder_opt_out),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // Email keyboard plus a Next action. The address is passed on as typed.
        FormTextField(
            value = customer.email ?: "",
            onValueChange = { onEdit("email", it) },
            label = stringResource(R.string.customer_field_email),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = Icons.Outlined.Email,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        )

        // ── Notizen ────────────────────────────────────────────────────────
        Spacer(Modifier.height(8.dp))
        // The notes fields are multi-line. minLines only sets the starting height, not a limit.
        SectionCard(title = stringResource(R.string.customer_section_notes))
        FormTextField(
            value = customer.diagnose ?: "",
            onValueChange = { onEdit("diagnose", it) },
            label = stringResource(R.string.customer_field_diagnose),
            modifier = Modifier.fillMaxWidth(),
            capitalization = KeyboardCapitalization.Sentences,
            singleLine = false,
            minLines = 2
        )
        // Same setup as diagnose: sentence capitalization and at least two lines.
        FormTextField(
            value = customer.schmerz ?: "",
            onValueChange = { onEdit("schmerz", it) },
            label = stringResource(R.string.customer_field_schmerz),
            modifier = Modifier.fillMaxWidth(),
            capitalization = KeyboardCapitalization.Sentences,
            singleLine = false,
            minLines = 2
        )
        // Gets one more minimum line than the two fields above it.
        FormTextField(
            value = customer.notizen ?: "",
            onValueChange = { onEdit("notizen", it) },
            label = stringResource(R.string.customer_field_notizen),
            modifier = Modifier.fillMaxWidth(),
            capitalization = KeyboardCapitalization.Sentences,
            singleLine = false,
            minLines = 3
        )
    }

    // Drawn outside the Column, so the dialog does not take part in the form's layout.
    if (showDatePicker.value) {
        // Confirming with no day selected only closes the dialog, so the stored date stays as it
        // was. Otherwise the picker's milliseconds are read at UTC, matching how the picker stores
        // dates, and formatted. For example, 0 ms gives "01.01.1970".
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        datePickerState.selectedDateMillis?.let { millis ->
                            onEdit(
                                "geburtsdatum",
                                Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                                    .format(DATE_FORMATTER)
                            )
                        }
                        showDatePicker.value = false
                    }
                ) {
                    // The platform's own OK and Cancel strings are used, so their wording follows
                    // the device language.
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker.value = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            }
        ) {
            // Shows the remembered state, so the confirm handler reads the same selection the user
            // sees.
            DatePicker(state = datePickerState)
        }
    }
}

/**
 * Screen for creating or editing one customer. All edits go to CustomerEditViewModel, and the form
 * reflects uiState.editedCustomer on each recomposition.
 */
@Composable
fun CustomerEditScreen(
    onBack: () -> Unit,
    onCreated: (String) -> Unit = {},
    viewModel: CustomerEditViewModel = hiltViewModel()
) {
    // Every new uiState from the view model triggers a recomposition. Fields of the form then show
    // editedCustomer's values.
    val uiState by viewModel.uiState.collectAsState()

    // A saved edit goes back; a created customer reports its id.
    NavigateBackEffect(viewModel, onBack)
    // Both effects are called on every composition, before the layout, and receive the same view
    // model.
    NewCustomerEffect(viewModel, onCreated)

    // isNewCustomer picks the title. Scrolling is turned on for the whole screen because the form
    // is taller than most screens.
    PodologixScreenLayout(
        title = stringResource(
            if (uiState.isNewCustomer) R.string.customer_edit_title_new else R.string.customer_edit_title_edit
        ),
        onNavigateBack = onBack,
        actions = { SaveActionContent(viewModel).invoke(currentComposer, 0) },
        scrollable = true
    ) {
        // The error holds a string resource id; without a customer a generic message is shown.
        val customer = uiState.editedCustomer
        val error = uiState.errorMessage ?: if (customer == null) R.string.customer_edit_error_generic else null
        // When an errorMessage is present it is shown above the form, and the form still renders
        // if a customer exists.
        if (error != null) Text(stringResource(error), color = MaterialTheme.colorScheme.error)
        if (customer != null) {
            // Clearing the salutation sends null, which orEmpty turns into "". The view model
            // therefore receives ANREDE with an empty string, never a null.
            CustomerFormContent(
                customer = customer,
                onEdit = { field, value -> viewModel.updateField(CustomerField.valueOf(field.uppercase()), value.orEmpty()) },
                postalCodeSuggestions = uiState.ortSuggestions,
                onCitySelected = viewModel::selectOrtSuggestion,
                onSmsRemindersOptOutChange = viewModel::setSmsReminderOptOut,
                showSmsReminderOptOut = viewModel.smsRemindersAvailable
            )
        }
    }
}
