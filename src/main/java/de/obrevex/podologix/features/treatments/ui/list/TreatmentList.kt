package de.obrevex.podologix.features.treatments.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.model.Behandlungseintrag as TreatmentRecord

/**
 * A customer's treatment diary as its destination calls it: the first commit's TreatmentListUi.TreatmentListScreen
 * (scaffold with the new-entry button, one card per entry or the empty texts), an entry opening by its id. The
 * view model is the store owner's, which TreatmentListUi resolves (null: as the compiled caller's default).
 */
@Composable
fun TreatmentListScreen(customerId: String, onBack: () -> Unit, onAddTreatment: () -> Unit, onEntrySelected: (String) -> Unit) {
    val onEditEntry = remember(onEntrySelected) { { entry: TreatmentRecord -> onEntrySelected(entry.id) } }
    TreatmentListUi.TreatmentListScreen(customerId, onBack, onAddTreatment, onEditEntry, null, currentComposer, 0)
}

/** The screen under the JVM name the restart lambda calls (calendar.CalendarPanelLambda 4). */
fun TreatmentListScreen(customerId: String, onNavigateBack: () -> Unit, onNewEntry: () -> Unit, onEditEntry: (TreatmentRecord) -> Unit,
    viewModel: TreatmentListViewModel?, composer: Composer, changed: Int) =
    TreatmentListUi.TreatmentListScreen(customerId, onNavigateBack, onNewEntry, onEditEntry, viewModel, composer, changed)

/** The empty state under the JVM name the restart lambda calls (calendar.ScreenContentLambda 5). */
fun EmptyState(composer: Composer, changed: Int) = TreatmentListUi.EmptyState(composer, changed)
