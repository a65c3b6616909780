package de.obrevex.podologix.features.treatments.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.Behandlungseintrag as TreatmentRecord
import de.obrevex.podologix.R
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import kotlinx.datetime.toJavaLocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * A customer's treatment diary (the destination's form of TreatmentListUi.TreatmentListScreen, whose
 * compiled pieces are TreatmentListContent, EntryItemContent and TreatmentCardContent): title, back,
 * a new-entry action (R8's NewEntryAction) and one card per entry, newest first; the empty texts once
 * loading has finished without entries.
 */
@Composable
fun TreatmentListScreen(
    customerId: String,
    onBack: () -> Unit,
    onAddTreatment: () -> Unit,
    onEntrySelected: (String) -> Unit,
    viewModel: TreatmentListViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    PodologixScreenLayout(
        title = stringResource(R.string.treatments_list_title),
        onNavigateBack = onBack,
        actions = {
            IconButton(onClick = onAddTreatment) { Icon(Icons.Filled.Add, contentDescription = null) }
        },
    ) {
        if (uiState.entries.isNotEmpty() || uiState.isLoading) {
            LazyColumn(
                modifier = Modifier.weight(1f, fill = false),
                contentPadding = PaddingValues(vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(uiState.entries, key = { it.id }) { entry -> EntryItem(entry) { onEntrySelected(entry.id) } }
            }
        } else {
            EmptyState()
        }
    }
}

/** No entries yet: the empty title and the hint to add one. */
@Composable
fun EmptyState() {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.treatments_empty_title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.treatments_empty_subtitle), style = MaterialTheme.typography.bodyMedium)
    }
}

/** One entry: its date as headline, diagnosis and treatment joined by a middle dot below (none when both are blank). */
@Composable
private fun EntryItem(entry: TreatmentRecord, onEdit: () -> Unit) {
    val dateText = remember(entry.datum) { entry.datum.toJavaLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) }
    val supportingText = remember(entry.diagnose, entry.behandlung) {
        listOfNotNull(entry.diagnose, entry.behandlung).joinToString(" \u00b7 ").ifBlank { null }
    }
    Card(
        Modifier.fillMaxWidth().clickable(onClick = onEdit),
        shape = RoundedCornerShape(16.dp),
        content = TreatmentCardContent(dateText, supportingText) as @Composable ColumnScope.() -> Unit,
    )
}
