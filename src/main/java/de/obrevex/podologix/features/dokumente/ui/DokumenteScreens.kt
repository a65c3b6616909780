package de.obrevex.podologix.features.dokumente.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.UnterschriebenesDokument as SignedDocument
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import resources.R

/**
 * A customer's signed documents (R8's `x_2.l`): the list of [DokumenteScreenContent2], the button that presents
 * the open templates, and the confirmation before a document is deleted.
 */
@Composable
fun CustomerDocumentsScreen(
    kundeId: String,
    onBack: () -> Unit,
    onUnterschreiben: () -> Unit,
    viewModel: DokumentViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val uiState = viewModel.stateFlow.collectAsState()
    val zuLoeschen = remember { mutableStateOf<SignedDocument?>(null) }
    LaunchedEffect(kundeId) {
        viewModel.kundeIdLoadCoroutine(kundeId)
        viewModel.secureStorage.getString("user_id")?.let { viewModel.loadUserDocuments(it) }
    }
    PodologixScreenLayout(title = stringResource(R.string.customer_action_dokumente), onNavigateBack = onBack, scrollable = true) {
        DokumenteScreenContent2(onUnterschreiben, uiState, viewModel, context, zuLoeschen).invoke(this, currentComposer, 0)
    }
    val dokument = zuLoeschen.value ?: return
    AlertDialog(
        onDismissRequest = { zuLoeschen.value = null },
        title = { Text(stringResource(R.string.dokumente_dokument_entfernen)) },
        text = { Text(stringResource(R.string.dokumente_dokument_entfernen_frage, dokument.vorlageTitel)) },
        confirmButton = {
            TextButton(onClick = { viewModel.deleteDokument(dokument); zuLoeschen.value = null }) {
                Text(stringResource(R.string.dokumente_entfernen))
            }
        },
        dismissButton = { TextButton(onClick = { zuLoeschen.value = null }) { Text(stringResource(R.string.dokumente_abbrechen)) } },
    )
}

/** One signed document (R8's `x_2.j`): its title and signing day; a click opens it, the bin asks to delete it. */
@Composable
fun SignedDocumentCard(dokument: SignedDocument, onClick: () -> Unit, onDelete: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(dokument.vorlageTitel, style = MaterialTheme.typography.titleMedium)
                val tag = dokument.unterschriebenAm.toLocalDateTime(TimeZone.currentSystemDefault()).date
                Text(
                    stringResource(R.string.dokumente_unterschrieben_am, "%02d.%02d.%d".format(tag.dayOfMonth, tag.monthNumber, tag.year)),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            IconButton(onClick = onDelete) {
                Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.dokumente_dokument_entfernen))
            }
        }
    }
}
