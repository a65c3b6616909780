/*
 * Renders a read-only text field that shows the selected prescription label and anchors a dropdown
 * opened and closed through the caller's expanded MutableState. The menu body is handed to
 * PrescriptionMenuContent with that same state, so picking an entry can close the menu.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.obrevex.podologix.R
import app.model.VerordnungMitVerbrauch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.PrescriptionDropdownBoxContent(
    selectedLabel: String,
    expanded: MutableState<Boolean>,
    onVerordnungChange: (String?) -> Unit,
    openPrescriptions: List<VerordnungMitVerbrauch>,
    noneLabel: String,
) {
    val label = stringResource(R.string.treatment_field_verordnung)
    // Typing is disabled, so the shown text changes only when the caller passes a new
    // selectedLabel.
    OutlinedTextField(
        value = selectedLabel,
        onValueChange = {},
        readOnly = true,
        label = {
            Text(label)
        },
        trailingIcon = ExpandedStateMenu(expanded) as @Composable () -> Unit,
        modifier = Modifier.fillMaxWidth().menuAnchor(),
    )

    // Dismissing the menu, such as by tapping outside it, sets expanded to false and leaves the
    // selection unchanged.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
    ) {
        PrescriptionMenuContent(onVerordnungChange, openPrescriptions, noneLabel, expanded)
    }
}
