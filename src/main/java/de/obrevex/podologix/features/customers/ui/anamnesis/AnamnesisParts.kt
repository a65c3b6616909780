/*
 * Lays out the anamnesis page and supplies the parts its form is built from: a side selector, a
 * sorted finding-type chooser, the foot diagram, titled sections, the text field and the foot
 * silhouettes. AnamnesisScreen collects the view model's state once as a Compose State. It hands
 * that State itself, not a snapshot, to both the top-bar action and the page content, so both read
 * the newest value when they recompose. The remaining helpers only pass their arguments on to the
 * components that draw them.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.findings.FindingType
import app.model.AnamnesisSide
import app.model.FussPunkte
import app.res.strings.AppStringIds
import de.obrevex.podologix.R
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import java.text.Collator

/** A block of the page that draws into the caller's column. */
internal interface ComposableContent {
    @Composable
    fun invoke(columnScope: ColumnScope)
}

/** The anamnesis (route `customers/{customerId}/anamnesis`): save in the top bar, the form as the page; a save goes back. */
@Composable
fun AnamnesisScreen(onNavigateBack: () -> Unit, viewModel: AnamneseViewModel = hiltViewModel()) {
    // collectAsState starts from the StateFlow's current value, so the first frame already has a
    // state to show.
    val uiState = viewModel.state.collectAsState()
    NavigationEventCollector(viewModel, onNavigateBack)
    PodologixScreenLayout(
        title = stringResource(AppStringIds.anamnesis_title),
        onNavigateBack = onNavigateBack,
        actions = { SaveButtonContent(viewModel, uiState) },
        scrollable = true,
    ) {
        AnamnesisScreenContent(viewModel, uiState).invoke(this)
    }
}

/** A section heading of the form. */
@Composable
internal fun SectionHeader(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
}

/** Sole or back of the foot, each with its number of points. */
@Composable
internal fun AnsichtSelector(
    selectedSide: AnamnesisSide,
    punkteAnzahl: Int,
    punkteAnzahlRueckseite: Int,
    wechselAnsicht: (AnamnesisSide) -> Unit,
) {
    // Each entry pairs a side with its label and point count, and the list order puts the sole
    // before the back in the segmented row.
    val eintraege = listOf(
        Triple(AnamnesisSide.SOHLE, AppStringIds.anamnesis_view_sole, punkteAnzahl),
        Triple(AnamnesisSide.RUECKEN, AppStringIds.anamnesis_view_dorsum, punkteAnzahlRueckseite),
    )
    SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
        SegmentedChoiceRowContent(eintraege, selectedSide, wechselAnsicht)(this)
    }
}

/** The finding types a tap on the diagram marks, as chips in the order of their labels (the compiled [StringFieldComparator]). */
@Composable
internal fun FindingTypeSection(selectedType: FindingType?, onTypeSelected: (FindingType) -> Unit) {
    // The collator is created once for this position in composition and sorts by the rules of the
    // default locale, so labels with umlauts are ordered by language and not by code point.
    val collator = remember { Collator.getInstance() }
    // The types are paired with their labels and sorted again on each recomposition. Sorting
    // relies on StringFieldComparator accepting these pairs, because the cast is unchecked and a
    // mismatch throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    val types = FindingType.entries.map { it to it.label }.sortedWith(StringFieldComparator(collator) as Comparator<Pair<FindingType, String>>)
    FindingTypeSelector(types, selectedType, onTypeSelected, Modifier.padding(vertical = 8.dp))
}

/** Both feet in the chosen view: a tap adds a point of the selected type, a tap on a point removes it. */
@Composable
internal fun FootDiagram(
    footPunkte: FussPunkte,
    selectedType: FindingType?,
    addPoint: (Boolean, Float, Float) -> Unit,
    removePoint: (Boolean, Int) -> Unit,
    modifier: Modifier,
    showPoints: AnamnesisSide,
) {
    FeetAnamnesis(footPunkte, selectedType, addPoint, removePoint, modifier, showPoints)
}

/** One titled block of the general anamnesis; its body is a compiled section class (composer, changed flags). */
@Suppress("UNCHECKED_CAST")
internal fun AnamnesisSection(title: String, body: () -> Any) =
    TitledContent(title) { (body() as (Composer, Int) -> Any?)(currentComposer, 0) }

/** The anamnesis's free-text field. */
@Composable
internal fun AnamneseTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    enabled: Boolean,
    modifier: Modifier,
    singleLine: Boolean,
    minLines: Int,
) {
    // Every argument is passed on unchanged and only the label is wrapped in Text; a disabled
    // field still shows its value but takes no input.
    OutlinedTextField(
        value = value, onValueChange = onValueChange, label = { Text(label) }, enabled = enabled,
        modifier = modifier, singleLine = singleLine, minLines = minLines,
    )
}

/** The silhouette of one foot in one view (placeholder art). */
internal fun footSilhouetteDrawable(isLeft: Boolean, ansicht: AnamnesisSide): Int = when (ansicht) {
    // Each foot and view has its own drawable; for example, the left foot in the RUECKEN view
    // gives foot_back_left.
    AnamnesisSide.SOHLE -> if (isLeft) R.drawable.foot_sole_left else R.drawable.foot_sole_right
    AnamnesisSide.RUECKEN -> if (isLeft) R.drawable.foot_back_left else R.drawable.foot_back_right
}
