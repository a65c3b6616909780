/*
 * Builds the customer list and detail screens and the small composables they use. Both screens
 * collect their view model's flows as Compose State and wrap the page in PodologixScreenLayout.
 * They report navigation only through the callbacks they receive. buildNewAppointmentRoute gives
 * "appointments/new" without a customer and "appointments/new?kundeId=k1" for id k1.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.AppointmentType
import app.model.AttendanceStatus
import app.res.strings.AppStringIds
import de.obrevex.podologix.features.appointments.ui.edit.stringResId
import de.obrevex.podologix.features.appointments.ui.list.AttendanceSelector
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import de.obrevex.podologix.features.customers.ui.detail.CustomerDetailViewModel
import de.obrevex.podologix.features.customers.ui.detail.CustomerScreenContent
import de.obrevex.podologix.features.customers.ui.detail.EditDeleteBarContent
import de.obrevex.podologix.features.customers.ui.list.AddCustomerFab
import de.obrevex.podologix.features.customers.ui.list.CustomerListScreenContent
import de.obrevex.podologix.features.customers.ui.list.CustomerListViewModel
import de.obrevex.podologix.features.customers.ui.list.SearchClearButton
import de.obrevex.podologix.features.customers.ui.list.SearchIcon

/** The customer list (route `customers`): search field, the cards, a button to add a customer. */
@Composable
fun CustomerListScreen(
    onCustomerSelected: (String) -> Unit,
    onCreateCustomer: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: CustomerListViewModel = hiltViewModel(),
) {
    // Passed on as State rather than as its value, so the content reads it itself and recomposes
    // when the view model emits.
    val uiState = viewModel.uiState.collectAsState()
    val searchQuery = viewModel.searchQuery.collectAsState()
    PodologixScreenLayout(
        title = stringResource(AppStringIds.customers_list_title),
        onNavigateBack = onNavigateBack,
        floatingActionButton = { AddCustomerFab { onCreateCustomer() }.invoke(currentComposer, 0) },
    ) {
        // A selected card reports only its customer's id upward.
        CustomerListScreenContent(viewModel, uiState, searchQuery) { onCustomerSelected(it.customer.id) }
    }
}

/** The list's search field: the query, the compiled search icon and clear button (shown while there is text). */
@Composable
fun z(query: String, onQueryChange: (String) -> Unit, onClear: () -> Unit, modifier: Modifier) {
    // singleLine keeps the field to one row, so Enter adds no line break. The clear button is
    // always composed and receives the query to decide whether it shows.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        placeholder = { Text(stringResource(AppStringIds.customers_search_hint)) },
        leadingIcon = { SearchIcon.INSTANCE.invoke(currentComposer, 0) },
        trailingIcon = { SearchClearButton(query) { onClear() }.invoke(currentComposer, 0) },
        singleLine = true,
    )
}

/** The list's empty view. */
@Composable
fun l() {
    // Takes the full width, with 24 dp of space above and below the two lines of text.
    Column(Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
        Text(stringResource(AppStringIds.customers_empty_title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(AppStringIds.customers_empty_subtitle), style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The customer detail (route `customers/{customerId}`): the customer's name as title, edit and delete in the top
 * bar (delete asks first), and [CustomerScreenContent] as the page.
 */
@Composable
fun CustomerDetailScreen(
    onBack: () -> Unit,
    onEditCustomer: () -> Unit,
    onViewAnamnesis: () -> Unit,
    onViewTreatments: () -> Unit,
    onViewPrescriptions: () -> Unit,
    onOpenDocuments: () -> Unit,
    onDownloadPdf: () -> Unit,
    onNewAppointment: () -> Unit,
    onOpenAppointmentEdit: (String) -> Unit,
    viewModel: CustomerDetailViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    // remember keeps the dialog flag across recompositions but not across a configuration change.
    // The same MutableState goes to the top-bar actions and to the page content, so a change made
    // by one is seen by the other.
    val showDeleteDialog = remember { mutableStateOf(false) }
    // While the customer is null, the title is empty and the bar shows no actions. A first name
    // with a null surname gives the first name alone, and both null give an empty title.
    val customer = uiState.value.customer
    PodologixScreenLayout(
        title = customer?.let { listOfNotNull(it.vorname, it.nachname).joinToString(" ") } ?: "",
        onNavigateBack = onBack,
        actions = {
            if (customer != null && !uiState.value.isReadOnly) {
                // Edit and delete appear only for a loaded customer that is not read-only.
                EditDeleteBarContent(onEditCustomer, showDeleteDialog).invoke(currentComposer, 0)
            }
        },
        scrollable = true,
    ) {
        // CustomerScreenContent returns a composable lambda over the layout's content scope, and
        // (this) invokes it with that scope.
        CustomerScreenContent(
            viewModel, onViewAnamnesis, onViewTreatments, onViewPrescriptions, onOpenDocuments, onDownloadPdf,
            onNewAppointment, onOpenAppointmentEdit, uiState, showDeleteDialog, onBack,
        )(this)
    }
}

/** An appointment card's attendance question: attended, cancelled or no-show (the appointments' [AttendanceSelector]). */
@Composable
fun b(status: AttendanceStatus?, onStatusChange: (AttendanceStatus?) -> Any?, enabled: Boolean) =
    AttendanceSelector(status, { onStatusChange(it) }, enabled = enabled)

/** An appointment's type as a small badge. */
@Composable
fun d(type: AppointmentType) {
    // stringResId maps the type to its string resource, so the badge text follows the app
    // language.
    val label = type.stringResId
    Text(stringResource(label), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.secondary)
}

/** The route that opens a new appointment, for this customer when [customerId] is given. */
fun buildNewAppointmentRoute(customerId: String? = null): String =
    if (customerId == null) "appointments/new" else "appointments/new?kundeId=$customerId"
