package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringIds

/** The sync state's card (R8's j_2.m): the spinner or icon row of [SyncStatusSectionContent3]. */
@Composable
fun SyncStateCard(isSyncing: Boolean) {
    Card(modifier = Modifier.fillMaxWidth()) {
        SyncStatusSectionContent3(isSyncing).invoke(this, currentComposer, 0)
    }
}

/** A notice with its dismiss button (R8's j_2.j): the offline notice on the surface, an error in the error colours. */
@Composable
fun SyncNotice(text: String, onDismiss: () -> Unit, offline: Boolean) {
    val colors = if (offline) CardDefaults.cardColors() else CardDefaults.cardColors(
        containerColor = MaterialTheme.colorScheme.errorContainer,
        contentColor = MaterialTheme.colorScheme.onErrorContainer,
    )
    Card(modifier = Modifier.fillMaxWidth(), colors = colors) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, modifier = Modifier.weight(1f))
            TextButton(onClick = onDismiss) { Text(stringResource(StringIds.sync_status_dismiss)) }
        }
    }
}
