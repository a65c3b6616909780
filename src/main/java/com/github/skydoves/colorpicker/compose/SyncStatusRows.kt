/*
 * Draws rows for the sync status part of the settings: a label with its value at opposite ends of
 * one row, and a list item for one sync conflict. The entry point h passes its text to j_2.h. That
 * method opens a restart group, draws LabelValueRow inside it and registers how to repeat the
 * call, so the functions marked NonRestartableComposable here rely on that group for restarts.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.core.sync.SyncConflict
import de.obrevex.podologix.features.settings.ui.SyncConflictDescriptionLambda
import de.obrevex.podologix.features.settings.ui.SyncConflictTitleLambda

/** A label and its value on one row (R8's `j_2.h`; the sync status section's rows), drawn in `j_2.h`'s restart group. */
@Composable
@NonRestartableComposable
fun h(label: String, value: String) = j_2.h(label, value, currentComposer, 0)

/** The row itself; the first commit's `TextPairComposable` restarts it through `j_2.h`. */
@Composable
@NonRestartableComposable
fun LabelValueRow(label: String, value: String) {
    // SpaceBetween puts the label at the start and the value at the end of the full-width row,
    // with 4 dp above and below.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label, style = MaterialTheme.typography.bodyMedium)
        Text(text = value, style = MaterialTheme.typography.bodyMedium)
    }
}

/** One sync conflict: its description, and where (R8 moved it here; drawn by SyncConflictTitleLambda/DescriptionLambda). */
@Composable
fun f(conflict: SyncConflict) {
    // Inside each slot lambda, currentComposer is that lambda's own composer, which the content
    // objects take as an explicit argument with 0 as change flags.
    ListItem(
        headlineContent = { SyncConflictTitleLambda(conflict).invoke(currentComposer, 0) },
        supportingContent = { SyncConflictDescriptionLambda(conflict).invoke(currentComposer, 0) },
    )
}
