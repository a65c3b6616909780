/*
 * Supplies the customer detail page: InfoRow and DetailActionButton as building blocks,
 * addressLine for a one-line address, and CustomerDetailBody, which stacks the sections in a fixed
 * order in one column. The body keeps all its data and callbacks as fields and is drawn by
 * invoking it as a composable. The next-appointment card holds its own sheet state. The
 * prescriptions card appears only when prescriptionsAvailable is true.
 */
package de.obrevex.podologix.features.customers.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.Appointment
import app.model.AttendanceStatus
import app.model.Kunde as Customer
import app.model.VerordnungMitVerbrauch
import app.res.strings.AppStringIds

/** One labelled value of the detail (R8's `f.r`); "–" when empty, and the value is tappable with [onClick]. */
@Composable
fun InfoRow(label: String, value: String?, onClick: (() -> Unit)? = null) {
    Column(Modifier.fillMaxWidth()) {
        Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // Null, empty and whitespace-only values all show a dash; for example, "  " is shown as
        // "–".
        val text = value?.takeIf { it.isNotBlank() } ?: "–"
        // Only a row with onClick is clickable, and only that row uses the primary colour, so the
        // colour marks the values that can be tapped.
        Text(
            text,
            modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
            style = MaterialTheme.typography.bodyLarge,
            color = if (onClick != null) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
    }
}

/** A full-width button of the detail's actions (R8's `f.a`). */
@Composable
fun DetailActionButton(label: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
}

/** The address as one line, "street, postal code city"; null when none of the three is filled in (R8's `f.E`). */
fun addressLine(customer: Customer): String? {
    // Postal code and city are joined with a space, and null or blank parts are dropped; for
    // example, plz "12345" with a blank ort gives "12345".
    val city = listOfNotNull(customer.plz, customer.ort).filter { it.isNotBlank() }.joinToString(" ")
    // Street and the city part are joined with a comma. When all three are blank the result is the
    // empty string, which ifEmpty turns into null.
    return listOfNotNull(customer.strasse?.takeIf { it.isNotBlank() }, city.ifEmpty { null })
        .joinToString(", ").ifEmpty { null }
}

/**
 * The customer detail's body (R8's `f.g`), from the readable sections of this package: contact (dial and mail
 * through [ContactActionHandler]), address with navigation, birth date, diagnosis/pain/notes, the foot diagram of
 * the anamnesis and the actions, the next appointment with all appointments in a sheet, and the open
 * prescriptions when this build offers them.
 */
class CustomerDetailBody(
    private val customer: Customer,
    private val appointments: List<Appointment>,
    private val nextAppointment: Appointment?,
    private val openPrescriptions: List<VerordnungMitVerbrauch>,
    private val prescriptionsAvailable: Boolean,
    private val isReadOnly: Boolean,
    private val onAttendance: (Appointment, AttendanceStatus?) -> Unit,
    private val onAnamnesis: () -> Unit,
    private val onTreatments: () -> Unit,
    private val onPrescriptions: () -> Unit,
    private val onDocuments: () -> Unit,
    private val onExportPdf: () -> Unit,
    private val onCreateAppointment: () -> Unit,
    private val onEditAppointment: (String) -> Unit,
    private val modifier: Modifier?,
) {
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        // The error texts are read here because stringResource only works during composition,
        // while the handlers run later on a click.
        val dialError = stringResource(AppStringIds.customer_dial_error)
        val mailError = stringResource(AppStringIds.customer_email_error)
        // A null modifier falls back to a plain Modifier, and the sections sit 12 dp apart.
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Both handlers share one class: the dial handler gets 0 with the dial error text, and
            // the mail handler gets 1 with the mail error text.
            contactInfoContent(customer, ContactActionHandler(context, dialError, 0), ContactActionHandler(context, mailError, 1))(this)
            addressInfoContent(customer)(this)
            birthDateInfoContent(customer)(this)
            // This card is called as a plain composable rather than with the column scope, since
            // it also opens its own bottom sheet.
            NextAppointmentCard(nextAppointment, appointments, isReadOnly, onAttendance, onCreateAppointment, onEditAppointment)
            CustomerFieldsCardContent(customer)(this)
            // Without prescriptionsAvailable the card is left out completely; the same flag also
            // goes to the actions section.
            if (prescriptionsAvailable) PrescriptionsCard(openPrescriptions, onPrescriptions)
            AnamnesisSectionContent(customer, onAnamnesis)(this)
            CustomerActionsContent(onAnamnesis, onTreatments, prescriptionsAvailable, onPrescriptions, onDocuments, onExportPdf)(this)
        }
    }
}

/**
 * The next appointment: the first commit's NextAppointmentSection (date, time, type, title and note with edit, new
 * and show-all buttons, or the hint that none is planned with a button to create one). Show-all opens the sheet of
 * all appointments, where a past one asks for its attendance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NextAppointmentCard(
    next: Appointment?,
    appointments: List<Appointment>,
    isReadOnly: Boolean,
    onAttendance: (Appointment, AttendanceStatus?) -> Unit,
    onCreate: () -> Unit,
    onEdit: (String) -> Unit,
) {
    // The sheet's open flag survives recompositions, starts closed and is lost when the card
    // leaves composition.
    val showAll = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        // The show-all callback only sets the flag that opens the sheet.
        NextAppointmentSection(next, onCreate, onEdit, { showAll.value = true }).invoke(this, currentComposer, 0)
    }
    if (showAll.value) {
        // Dismissing the sheet resets the flag, so the sheet is gone on the next recomposition.
        ModalBottomSheet(onDismissRequest = { showAll.value = false }) {
            // The sheet passes the tapped appointment's id to onEdit, and isReadOnly is handed on
            // to it.
            allAppointmentsSheetContent(appointments, { onEdit(it.id) }, onAttendance, isReadOnly)(this)
        }
    }
}

/**
 * The open prescriptions (R8's PrescriptionsSection): how many, and how many of their units are still open of how
 * many prescribed, with a button to all prescriptions; with none open, a hint and the prescriptions button.
 */
@Composable
fun ColumnScope.PrescriptionsCard(openPrescriptions: List<VerordnungMitVerbrauch>, onShowPrescriptions: () -> Unit) =
    SectionCardContent(PrescriptionsSection(openPrescriptions, onShowPrescriptions)).invoke(this, currentComposer, 0)
