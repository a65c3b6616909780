/*
 * Draws one customer's document screens. CustomerDocumentsScreen loads the customer, and the
 * documents for the user_id kept in secure storage, once per customer id. It lists them and keeps
 * the document awaiting a delete confirmation in a remembered state, which its content sets and
 * its dialog clears. SignDocumentsScreen starts the signing run, watches fertig and hands a
 * remembered stroke holder, pad size and counter to its content. StricheCanvas draws those strokes
 * and feeds the same holder to its pointer handler.
 */
package de.obrevex.podologix.features.dokumente.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.UnterschriebenesDokument as SignedDocument
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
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
    // The State object itself, not its value, is handed to the content, so the content reads the
    // latest value wherever it uses it.
    val uiState = viewModel.stateFlow.collectAsState()
    // Null means no dialog. Plain remember keeps the mark across recompositions but drops it when
    // the screen leaves composition.
    val zuLoeschen = remember { mutableStateOf<SignedDocument?>(null) }
    // Keyed on kundeId, so it runs once per customer and is cancelled and restarted when the id
    // changes, but never on recomposition alone.
    LaunchedEffect(kundeId) {
        viewModel.kundeIdLoadCoroutine(kundeId)
        // Documents are requested only when secure storage holds a user_id; without one, the list
        // shows whatever the state already has.
        viewModel.secureStorage.getString("user_id")?.let { viewModel.loadUserDocuments(it) }
    }
    PodologixScreenLayout(title = stringResource(R.string.customer_action_dokumente), onNavigateBack = onBack, scrollable = true) {
        // Gets zuLoeschen, so a delete click inside the list can raise the dialog below.
        DokumenteScreenContent2(onUnterschreiben, uiState, viewModel, context, zuLoeschen).invoke(this, currentComposer, 0)
    }
    // The early return keeps the dialog out of composition while nothing is marked. Below this
    // point, dokument is the non-null document that was marked.
    val dokument = zuLoeschen.value ?: return
    // Confirming deletes first and then clears the mark, which removes the dialog on the next
    // recomposition; dismissing only clears the mark.
    AlertDialog(
        onDismissRequest = { zuLoeschen.value = null },
        title = { DokumentDeleteDialogContent.INSTANCE.invoke(currentComposer, 0) },
        text = { DokumentDeleteQuestionContent(dokument).invoke(currentComposer, 0) },
        confirmButton = { TextButton(onClick = { viewModel.deleteDokument(dokument); zuLoeschen.value = null }) { RemoveDocumentButton(this) } },
        dismissButton = DeleteAllDialogContent(zuLoeschen) as @Composable () -> Unit,
    )
}

/** One signed document (R8's `x_2.j`): its title and signing day; a click opens it, the bin asks to delete it. */
@Composable
fun SignedDocumentCard(dokument: SignedDocument, onClick: () -> Unit, onDelete: () -> Unit) {
    // Only onDelete goes into the content; onClick belongs to the card itself, for a tap anywhere
    // on it.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) { DokumentSectionCardContent(onDelete, dokument).invoke(this, currentComposer, 0) }
    }
}

/**
 * A customer signs the open templates one after the other (R8's `j_2.o`): the pages of the current one, the
 * signature pad when it has a signature field, Weiter and Speichern ([DokumenteScreenContent]); [onBack] once
 * all are signed.
 */
@Composable
fun SignDocumentsScreen(
    kundeId: String,
    nurNeuaufnahme: Boolean,
    onBack: () -> Unit,
    viewModel: DocumentListViewModel = hiltViewModel(),
) {
    val uiState = viewModel.state.collectAsState()
    val zustand = remember { DokumentSnapshotHolder() }
    val flaeche = remember { mutableStateOf(IntSize.Zero) }
    val striche = remember { mutableStateOf(0) }
    // Keyed on both arguments, so a different customer or a change of nurNeuaufnahme starts the
    // loading again.
    LaunchedEffect(kundeId, nurNeuaufnahme) { DokumenteInitCoroutine(viewModel, kundeId, nurNeuaufnahme) }
    // Restarts each time fertig changes. The observer receives the State object, not a snapshot of
    // its value.
    LaunchedEffect(uiState.value.fertig) { FertigObserverCoroutine(onBack, uiState) }
    // With no current template, e.g. an empty offene, the title falls back to the customer name.
    PodologixScreenLayout(title = uiState.value.vorlage?.titel ?: uiState.value.kundenname, subtitle = uiState.value.kundenname, onNavigateBack = onBack) {
        // Only after loading may an empty list mean everything is signed. At the start offene is
        // still its empty default with laedt true, and without this check the message would show
        // too early.
        if (!uiState.value.laedt && uiState.value.offene.isEmpty()) {
            Text(stringResource(R.string.dokumente_alles_unterschrieben))
        } else {
            // While loading, this branch is also taken with an empty offene, so the content then
            // gets a null vorlage.
            DokumenteScreenContent(uiState, zustand, flaeche, viewModel, uiState.value.vorlage, striche)
        }
    }
}

/** The signature pad: records strokes ([SignaturePointerInputHandler]) and draws them. */
@Composable
internal fun StricheCanvas(stricheState: DokumentSnapshotHolder, onInteraction: (IntSize) -> Unit, modifier: Modifier) {
    // pointerInput restarts its handler when stricheState changes. The handler gets the same
    // snapshots list that the draw loop reads.
    Canvas(modifier.pointerInput(stricheState, SignaturePointerInputHandler(onInteraction, stricheState.snapshots))) {
        for (strich in stricheState.snapshots) {
            // Each stroke is drawn as segments between consecutive points, starting at index 1: a
            // stroke of n points gives n-1 lines, and a single-point stroke draws nothing. Round
            // caps close the gaps between segments.
            for (i in 1 until strich.items.size) {
                drawLine(Color.Black, strich.items[i - 1], strich.items[i], 3f, StrokeCap.Round)
            }
        }
    }
}
