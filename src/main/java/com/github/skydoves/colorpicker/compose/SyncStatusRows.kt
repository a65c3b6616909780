package com.github.skydoves.colorpicker.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.core.sync.SyncConflict
import de.obrevex.podologix.features.settings.ui.SyncConflictDescriptionLambda
import de.obrevex.podologix.features.settings.ui.SyncConflictTitleLambda

/** A label and its value on one row (R8 moved it here; the sync status section's rows). */
@Composable
fun h(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label, style = MaterialTheme.typography.bodyMedium)
        Text(text = value, style = MaterialTheme.typography.bodyMedium)
    }
}

/** One sync conflict: its description, and where (R8 moved it here; drawn by SyncConflictTitleLambda/DescriptionLambda). */
@Composable
fun f(conflict: SyncConflict) {
    ListItem(
        headlineContent = { SyncConflictTitleLambda(conflict).invoke(currentComposer, 0) },
        supportingContent = { SyncConflictDescriptionLambda(conflict).invoke(currentComposer, 0) },
    )
}
