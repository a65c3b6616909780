package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.Anamnese
import app.res.strings.AppStringIds

/*
 * The sections of the general anamnesis. Each is a checkbox row (R8's m_2.d) or a row with an overall checkbox
 * and a left and a right chip (m_2.b); the overall box reads checked when either side is set. The toggles are the
 * view model's and the action classes of this package.
 */

/** A titled checkbox. */
@Composable
internal fun CheckboxSection(title: String, checked: Boolean, onToggle: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = { onToggle() })
        Text(title)
    }
}

/** A titled checkbox for both feet with a chip per side. */
@Composable
internal fun SideToggleSection(
    title: String, any: Boolean, onToggle: () -> Unit,
    left: Boolean, onLeft: () -> Unit, right: Boolean, onRight: () -> Unit,
) {
    Column {
        CheckboxSection(title, any, onToggle)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(selected = left, onClick = onLeft, label = { Text(stringResource(AppStringIds.anamnesis_left_foot)) })
            FilterChip(selected = right, onClick = onRight, label = { Text(stringResource(AppStringIds.anamnesis_right_foot)) })
        }
    }
}

/** The free text under a section, shown while the section is checked; read-only disables editing only. */
@Composable
private fun SectionText(value: String, onValueChange: (String) -> Unit, hint: Int, uiState: State<AnamnesisUiState>) {
    OutlinedTextField(
        value = value, onValueChange = onValueChange, label = { Text(stringResource(hint)) },
        enabled = !uiState.value.isReadOnly, modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
internal fun DiabetesContent(a: Anamnese, vm: AnamneseViewModel) =
    CheckboxSection(stringResource(AppStringIds.anamnesis_diabetes), a.diabetes) { vm.toggleDiabetes() }

@Composable
internal fun BloodThinnerContent(a: Anamnese, vm: AnamneseViewModel) =
    CheckboxSection(stringResource(AppStringIds.anamnesis_blutverduenner), a.blutverduenner, ToggleBloodThinnerAction(vm))

@Composable
internal fun PolyneuropathyContent(a: Anamnese, vm: AnamneseViewModel) =
    CheckboxSection(stringResource(AppStringIds.anamnesis_polyneuropathie), a.polyneuropathie, TogglePolyneuropathyAction(vm))

/** Allergies: checking puts a blank into the text so the field shows; unchecking clears and hides it. */
@Composable
internal fun AllergiesContent(a: Anamnese, vm: AnamneseViewModel, uiState: State<AnamnesisUiState>) {
    CheckboxSection(stringResource(AppStringIds.anamnesis_allergien), a.allergienText.isNotEmpty()) {
        vm.updateAllergienText(if (a.allergienText.isNotEmpty()) "" else " ")
    }
    if (a.allergienText.isNotEmpty()) SectionText(a.allergienText, AllergyTextUpdateAction(vm), AppStringIds.anamnesis_allergien_text_hint, uiState)
}

@Composable
internal fun NumbnessContent(a: Anamnese, vm: AnamneseViewModel) = SideToggleSection(
    stringResource(AppStringIds.anamnesis_missempfindung), a.missempfindungLinks || a.missempfindungRechts, ToggleMissempfindungReference(vm),
    a.missempfindungLinks, ToggleMissempfindungLinksReference(vm), a.missempfindungRechts, ToggleMissempfindungRechtsReference(vm),
)

@Composable
internal fun FootMisalignmentContent(a: Anamnese, vm: AnamneseViewModel, uiState: State<AnamnesisUiState>) {
    SideToggleSection(
        stringResource(AppStringIds.anamnesis_fussfehlstellung), a.fussfehlstellungLinks || a.fussfehlstellungRechts, ToggleFussfehlstellungReference(vm),
        a.fussfehlstellungLinks, ToggleFussfehlstellungLinksReference(vm), a.fussfehlstellungRechts, ToggleFussfehlstellungRechtsReference(vm),
    )
    if (a.fussfehlstellungLinks || a.fussfehlstellungRechts) {
        SectionText(a.fussfehlstellungText, UpdateFussfehlstellungTextReference(vm), AppStringIds.anamnesis_fussfehlstellung_text_hint, uiState)
    }
}

@Composable
internal fun AnamnesisVaricoseVeinsToggle(a: Anamnese, vm: AnamneseViewModel) = SideToggleSection(
    stringResource(AppStringIds.anamnesis_krampfadern), a.krampfadernLinks || a.krampfadernRechts, ToggleKrampfadernReference(vm),
    a.krampfadernLinks, ToggleKrampfadernLinksReference(vm), a.krampfadernRechts, ToggleKrampfadernRechtsReference(vm),
)

@Composable
internal fun AnamnesisCallusToggle(a: Anamnese, vm: AnamneseViewModel) = SideToggleSection(
    stringResource(AppStringIds.anamnesis_hornhaut), a.hornhautLinks || a.hornhautRechts, { vm.toggleHornhaut() },
    a.hornhautLinks, { vm.toggleHornhautLinks() }, a.hornhautRechts, { vm.toggleHornhautRechts() },
)

@Composable
internal fun AnamnesisHalluxValgusToggle(a: Anamnese, vm: AnamneseViewModel) = SideToggleSection(
    stringResource(AppStringIds.anamnesis_hallux_valgus), a.halluxValgusLinks || a.halluxValgusRechts, { vm.toggleHalluxValgus() },
    a.halluxValgusLinks, { vm.toggleHalluxValgusLinks() }, a.halluxValgusRechts, { vm.toggleHalluxValgusRechts() },
)

@Composable
internal fun AnamnesisWartsToggle(a: Anamnese, vm: AnamneseViewModel) = SideToggleSection(
    stringResource(AppStringIds.anamnesis_warzen), a.warzenLinks || a.warzenRechts, { vm.toggleWarzen() },
    a.warzenLinks, { vm.toggleWarzenLinks() }, a.warzenRechts, { vm.toggleWarzenRechts() },
)

@Composable
internal fun AnamnesisSkinFungusToggle(a: Anamnese, vm: AnamneseViewModel) = SideToggleSection(
    stringResource(AppStringIds.anamnesis_hautpilz), a.hautpilzLinks || a.hautpilzRechts, { vm.toggleHautpilz() },
    a.hautpilzLinks, { vm.toggleHautpilzLinks() }, a.hautpilzRechts, { vm.toggleHautpilzRechts() },
)

@Composable
internal fun AnamnesisNailFungusToggle(a: Anamnese, vm: AnamneseViewModel) = SideToggleSection(
    stringResource(AppStringIds.anamnesis_nagelpilz), a.nagelpilzLinks || a.nagelpilzRechts, ToggleNagelpilzReference(vm),
    a.nagelpilzLinks, ToggleNagelpilzLinksReference(vm), a.nagelpilzRechts, ToggleNagelpilzRechtsReference(vm),
)

@Composable
internal fun IngrownNailsContent(a: Anamnese, vm: AnamneseViewModel) = SideToggleSection(
    stringResource(AppStringIds.anamnesis_eingewachsene_naegel), a.eingewachseneNaegelLinks || a.eingewachseneNaegelRechts,
    ToggleEingewachseneNaegelReference(vm), a.eingewachseneNaegelLinks, ToggleIngrownNailsLeftAction(vm),
    a.eingewachseneNaegelRechts, ToggleIngrownNailsRightAction(vm),
)

@Composable
internal fun CornsContent(a: Anamnese, vm: AnamneseViewModel) = SideToggleSection(
    stringResource(AppStringIds.anamnesis_huehneraugen), a.huehneraugenLinks || a.huehneraugenRechts, ToggleCornsAction(vm),
    a.huehneraugenLinks, ToggleCornsLeftAction(vm), a.huehneraugenRechts, { vm.toggleHuehneraugenRechts() },
)

@Composable
internal fun RollNailContent(a: Anamnese, vm: AnamneseViewModel) = SideToggleSection(
    stringResource(AppStringIds.anamnesis_rollnaegel), a.rollnaegelLinks || a.rollnaegelRechts, { vm.toggleRollnaegel() },
    a.rollnaegelLinks, { vm.toggleRollnaegelLinks() }, a.rollnaegelRechts, { vm.toggleRollnaegelRechts() },
)

@Composable
internal fun ToeMisalignmentContent(a: Anamnese, vm: AnamneseViewModel, uiState: State<AnamnesisUiState>) {
    SideToggleSection(
        stringResource(AppStringIds.anamnesis_zehenfehlstellung), a.zehenfehlstellungLinks || a.zehenfehlstellungRechts, { vm.toggleZehenfehlstellung() },
        a.zehenfehlstellungLinks, { vm.toggleZehenfehlstellungLinks() }, a.zehenfehlstellungRechts, { vm.toggleZehenfehlstellungRechts() },
    )
    if (a.zehenfehlstellungLinks || a.zehenfehlstellungRechts) {
        SectionText(a.zehenfehlstellungText, vm::updateZehenfehlstellungText, AppStringIds.anamnesis_zehenfehlstellung_text_hint, uiState)
    }
}
