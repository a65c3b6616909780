/*
 * Draws the rows of the general anamnesis's sections: a titled checkbox, and that same row above a
 * left-foot and a right-foot chip. Each control only reports a tap through its callback, and the
 * checked and selected states come from the caller. Nothing on screen changes until the caller's
 * state changes.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res.strings.AppStringIds

/*
 * The rows of the general anamnesis's sections: a checkbox row (R8's m_2.d) or a row with an overall checkbox
 * and a left and a right chip (m_2.b). The sections' bodies are the compiled classes of this package
 * (DiabetesContent, AnamnesisCallusToggle, …), which call these through m_2.
 */

/** A titled checkbox. */
@Composable
internal fun CheckboxSection(title: String, checked: Boolean, onToggle: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The new value from Checkbox is dropped and onToggle decides the next state.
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
        // The chips' selection is independent of the overall checkbox here, so any link between
        // them lives in the callbacks.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(selected = left, onClick = onLeft, label = { Text(stringResource(AppStringIds.anamnesis_left_foot)) })
            FilterChip(selected = right, onClick = onRight, label = { Text(stringResource(AppStringIds.anamnesis_right_foot)) })
        }
    }
}
