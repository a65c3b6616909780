/*
 * Builds the dropdown entries for choosing a prescription, reports each choice through
 * onVerordnungChange and closes the menu through the shared expanded state.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import de.obrevex.podologix.core.ui.components.SwitchAction
import de.obrevex.podologix.R
import app.model.VerordnungMitVerbrauch

// Menu entries: a "none" entry followed by one entry per open prescription.
@Composable
internal fun ColumnScope.PrescriptionMenuContent(
    onVerordnungChange: (String?) -> Unit,
    openPrescriptions: List<VerordnungMitVerbrauch>,
    noneLabel: String,
    expanded: MutableState<Boolean>,
) {
    // The click handler for the none entry comes from SwitchAction, cast to a plain callback.
    DropdownMenuItem(
        text = NoneLabelText(noneLabel) as @Composable () -> Unit,
        onClick = SwitchAction(onVerordnungChange, 7, expanded) as () -> Unit,
    )
    // Entries keep list order, and an empty list leaves only the none entry.
    openPrescriptions.forEach { item ->
        // Blank names fall back to the generic field label.
        val label = item.verordnung.diagnose?.ifBlank { null }
            ?: stringResource(R.string.treatment_field_verordnung)
        // Picking an entry passes its prescription id, then sets expanded to false so the menu
        // closes.
        DropdownMenuItem(
            text = DiagnoseCountText(label, item) as @Composable () -> Unit,
            onClick = {
                onVerordnungChange(item.verordnung.id)
                expanded.value = false
            },
        )
    }
}
