/*
 * Renders the appointment list from the UI state. It shows an empty view when there are no groups
 * and loading has finished. Otherwise it shows a lazy column with one date header followed by that
 * day's appointments. Each appointment row is keyed by its id, so Compose keeps item state with
 * the right appointment when the list changes.
 */
package de.obrevex.podologix.features.appointments.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Appointment

internal class AppointmentListContent(
    private val uiStateState: State<AppointmentListUiState>,
    private val viewModel: AppointmentListViewModel,
) {
    val content: @Composable ColumnScope.() -> Unit = {
        if (uiStateState.value.groupedAppointments.isEmpty() && !uiStateState.value.isLoading) {
            AppointmentListEmpty()
        } else {
            // weight(1f, fill = false) lets the list shrink to its content but grow no larger than
            // the space left in the parent column.
            LazyColumn(
                modifier = Modifier.weight(1f, fill = false),
                contentPadding = PaddingValues(vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Pro Datum eine Kopfzeile, gefolgt von den Terminen dieses Tages
                for ((date, appointments) in uiStateState.value.groupedAppointments) {
                    // Header keys are strings prefixed with the date, unlike the appointment id
                    // keys beside them, since keys must be unique within one lazy list.
                    item(key = "tag-$date", content = DateHeaderContent(date).content)
                    // Every appointment row gets the same content type, null, so all rows share
                    // one reuse pool.
                    items(
                        count = appointments.size,
                        key = ItemKeyMapper<Appointment>(key = { it.id }, items = appointments),
                        contentType = ItemContentTypeMapper(contentType = NullItemKeyFunction, items = appointments),
                        itemContent = AppointmentItemContent(
                            items = appointments,
                            viewModel = viewModel,
                            uiStateState = uiStateState,
                        ).content,
                    )
                }
            }
        }
    }
}
