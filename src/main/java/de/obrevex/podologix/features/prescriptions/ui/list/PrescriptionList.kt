/*
 * Renders a customer's prescriptions as a scrollable list of cards, each showing the diagnosis,
 * the issue date and how many of the prescribed units have been used. The screen reads its entries
 * and loading flag from the view model's state and chooses between the empty hint and a lazy
 * column of showPrescriptionItem cards. The screen handles no navigation itself: a card hands its
 * whole VerordnungMitVerbrauch to onEditEntry, the floating button calls onNewEntry and the
 * layout's back action calls onNavigateBack. The date formatter is shared by all cards.
 */
package de.obrevex.podologix.features.prescriptions.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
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
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.datetime.toJavaLocalDate
import app.model.VerordnungMitVerbrauch
import resources.R

/**
 * A single shared formatter suffices because DateTimeFormatter is immutable; MEDIUM style follows
 * the device locale, so the text differs between locales.
 */
private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

/**
 * A centred hint with the title above the subtitle. It fills the space the layout gives it, with
 * 48 dp of padding above and below so it does not hug the edges when that space is short.
 */
@Composable
internal fun showEmptyState() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.prescriptions_empty_title),
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            text = stringResource(R.string.prescriptions_empty_subtitle),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * One card per prescription. The headline is the diagnosis. The supporting line joins the
 * formatted issue date and the usage status with a bullet, so it reads as the date, then " • ",
 * then either the open text or the completed text. The whole card is the click target, so onClick
 * fires wherever the card is tapped.
 */
@Composable
internal fun showPrescriptionItem(
    entry: VerordnungMitVerbrauch,
    onClick: () -> Unit,
) {
    val verordnung = entry.verordnung
    // Keyed on the date so the string is rebuilt only when the prescription date changes, not on
    // every recomposition.
    val date = remember(verordnung.ausstellungsdatum) {
        // toJavaLocalDate converts the kotlinx date to a java.time date, so that the shared
        // localized DateTimeFormatter can format it.
        verordnung.ausstellungsdatum.toJavaLocalDate().format(dateFormatter)
    }
    // A null or blank diagnosis falls back to the field label, so the headline is never empty.
    val diagnosis = verordnung.diagnose?.takeIf { it.isNotBlank() }
        ?: stringResource(R.string.prescription_field_diagnose)
    // Open while usage is below the prescribed count, e.g. 3 of 6 shows the open text with 3 and
    // 6; usage equal to or above the count, including a count of zero, shows completed.
    val statusText = if (entry.verbrauchteEinheiten < verordnung.verordneteEinheiten) {
        // The open text is a format string that receives the used units first and the prescribed
        // units second. Every translation's placeholders must keep that order, or the numbers
        // appear swapped.
        stringResource(R.string.prescription_status_open, entry.verbrauchteEinheiten, verordnung.verordneteEinheiten)
    } else {
        stringResource(R.string.prescription_status_completed)
    }

    // fillMaxWidth comes before clickable, so the touch area and ripple cover the full card width
    // rather than only its content.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(2.dp)
    ) {
        // The headline uses onSurface and the supporting line uses the dimmer onSurfaceVariant, so
        // the diagnosis stands out above the date and status.
        ListItem(
            headlineContent = {
                Text(
                    text = diagnosis,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface
                )
            },
            supportingContent = {
                Text(
                    text = "$date • $statusText",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        )
    }
}

/**
 * hiltViewModel supplies the view model from the current ViewModelStoreOwner unless the caller
 * passes one in. The opt-in covers the experimental Material 3 components this screen uses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showPrescriptionListScreen(
    customerId: String,
    onNavigateBack: () -> Unit,
    onNewEntry: () -> Unit,
    onEditEntry: (VerordnungMitVerbrauch) -> Unit,
    viewModel: PrescriptionListViewModel = hiltViewModel(),
) {
    // Collected with collectAsState, so the screen recomposes on every state emission.
    val uiState by viewModel.state.collectAsState()
    // The layout supplies the title bar with its back action and the slot for the floating button.
    // Its content scope must provide the Modifier.weight used by the list below.
    PodologixScreenLayout(
        title = stringResource(R.string.prescriptions_list_title),
        onNavigateBack = onNavigateBack,
        floatingActionButton = {
            FloatingActionButton(onClick = onNewEntry) {
                // Null description: the icon carries no spoken label of its own.
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
    ) {
        // The empty hint is only shown once loading has finished
        if (uiState.entries.isEmpty() && !uiState.isLoading) {
            showEmptyState()
        } else {
            // This branch is also reached while loading with no entries yet, and then it shows an
            // empty column. weight(1f, fill = false) lets the list take at most the remaining
            // height without stretching to fill it, so a short list stays compact and a long one
            // scrolls.
            LazyColumn(
                modifier = Modifier.weight(1f, fill = false),
                contentPadding = PaddingValues(vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Items are keyed by prescription id so scroll position and item state follow the
                // entry when the list reorders.
                items(uiState.entries, key = { it.verordnung.id }) { entry ->
                    showPrescriptionItem(
                        entry = entry,
                        onClick = { onEditEntry(entry) }
                    )
                }
            }
        }
    }
}
