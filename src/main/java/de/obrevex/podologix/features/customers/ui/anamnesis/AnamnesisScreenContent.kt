/*
 * Builds the anamnesis form in one composable pass: it reads AnamnesisUiState from the held State
 * and hands user edits to AnamneseViewModel through method references or the section content
 * functions. From top to bottom it draws an optional read-only notice and error text, then the
 * feet section with the view selector, finding-type chips and foot diagram. After that come the
 * general sections, sorted by their localized titles, and last the free-text notes field. Data
 * flows one way: values come from uiState, changes go to the view model, and the new state returns
 * through recomposition.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.AnamnesisSide
import app.res.strings.AppStringIds
import java.text.Collator

internal class AnamnesisScreenContent(
    private val viewModel: AnamneseViewModel,
    private val uiState: State<AnamnesisUiState>,
) : ComposableContent {
    /**
     * Reading uiState.value in here subscribes this composable to the State, so any new
     * AnamnesisUiState recomposes the whole form.
     */
    @Composable
    @Suppress("CyclomaticComplexMethod")
    override fun invoke(
        columnScope: ColumnScope,
    ) {
        // The diagram, every section and the notes field all read this one anamnese value, so
        // within a composition they all show the same snapshot.
        val anamnese = uiState.value.anamnese

        // The notice card appears only in read-only mode; its body is the stored lambda from
        // AnamnesisComposables, invoked in the card's scope.
        if (uiState.value.isReadOnly) {
            Card(
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
            ) {
                AnamnesisComposables.INSTANCE.`getLambda_2$customers_release`().invoke(this, currentComposer, 0)
            }
        }
        // errorMessage holds a string resource id; null means there is no error and the text is
        // left out, otherwise the id is resolved for the current locale.
        val anamneseErrorMessageResId = uiState.value.errorMessage
        if (anamneseErrorMessageResId != null) {
            Text(
                text = stringResource(anamneseErrorMessageResId),
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        SectionHeader(
            text = stringResource(AppStringIds.anamnesis_section_feet),
        )

        Text(
            text = stringResource(AppStringIds.anamnesis_foot_diagram_hint),
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )

        // The selector gets separate counts for SOHLE and RUECKEN from punkteAnzahl and reports a
        // changed side to selectAnsicht, which comes back as ansicht.
        AnsichtSelector(
            selectedSide = uiState.value.ansicht,
            punkteAnzahl = uiState.value.punkteAnzahl(AnamnesisSide.SOHLE),
            punkteAnzahlRueckseite = uiState.value.punkteAnzahl(AnamnesisSide.RUECKEN),
            wechselAnsicht = viewModel::selectAnsicht,
        )
        // The same selectedFindingType goes to both the chips and FootDiagram, so both show the
        // one choice held in uiState.
        FindingTypeSection(
            selectedType = uiState.value.selectedFindingType,
            onTypeSelected = viewModel::selectFindingType,
        )
        // The diagram gets all fussPunkte plus the current ansicht as showPoints; adding and
        // removing points goes straight to the view model.
        FootDiagram(
            footPunkte = anamnese.fussPunkte,
            selectedType = uiState.value.selectedFindingType,
            addPoint = viewModel::addPoint,
            removePoint = viewModel::removePoint,
            modifier = Modifier.padding(vertical = 8.dp),
            showPoints = uiState.value.ansicht,
        )
        Spacer(Modifier.height(16.dp))

        SectionHeader(
            text = stringResource(AppStringIds.anamnesis_section_general),
        )

        // remember keeps one Collator for this call site instead of creating a new one on each
        // recomposition, and getInstance uses the default locale. Unlike String.compareTo, it puts
        // a title starting with Ä among the A titles rather than after Z.
        val collator = remember { Collator.getInstance() }
        // Sections are shown in the alphabetical order of their localized titles
        val anamneseSections = listOf(
            AnamnesisSection(stringResource(AppStringIds.anamnesis_diabetes)) { DiabetesContent(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_blutverduenner)) { BloodThinnerContent(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_polyneuropathie)) { PolyneuropathyContent(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_allergien)) { AllergiesContent(anamnese, viewModel, uiState) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_missempfindung)) { NumbnessContent(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_fussfehlstellung)) { FootMisalignmentContent(anamnese, viewModel, uiState) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_krampfadern)) { AnamnesisVaricoseVeinsToggle(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_hornhaut)) { AnamnesisCallusToggle(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_hallux_valgus)) { AnamnesisHalluxValgusToggle(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_warzen)) { AnamnesisWartsToggle(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_hautpilz)) { AnamnesisSkinFungusToggle(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_nagelpilz)) { AnamnesisNailFungusToggle(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_eingewachsene_naegel)) { IngrownNailsContent(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_huehneraugen)) { CornsContent(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_rollnaegel)) { RollNailContent(anamnese, viewModel) },
            AnamnesisSection(stringResource(AppStringIds.anamnesis_zehenfehlstellung)) { ToeMisalignmentContent(anamnese, viewModel, uiState) },
        ).sortedWith { sectionA, sectionB -> collator.compare(sectionA.title, sectionB.title) }

        // key(section.title) binds each section's composition state to its title, so when a locale
        // change reorders the list, that state moves with the section instead of staying at a
        // position.
        anamneseSections.forEach { section ->
            key(section.title) {
                section.content()
            }
        }

        Spacer(Modifier.height(16.dp))
        SectionHeader(
            text = stringResource(AppStringIds.anamnesis_section_notes),
        )

        // The notes field is disabled in read-only mode and starts at three lines with wrapping
        // allowed; it shows zusatzinformationen from anamnese, and each edit goes to
        // updateZusatzinformationen.
        AnamneseTextField(
            value = anamnese.zusatzinformationen,
            onValueChange = viewModel::updateZusatzinformationen,
            label = stringResource(AppStringIds.anamnesis_field_zusatzinformationen),
            enabled = !uiState.value.isReadOnly,
            modifier = Modifier.fillMaxWidth(),
            singleLine = false,
            minLines = 3,
        )

        Spacer(Modifier.height(16.dp))
    }
}
