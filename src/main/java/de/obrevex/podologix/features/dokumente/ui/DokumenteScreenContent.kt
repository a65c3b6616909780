/*
 * Lays out the document-signing screen inside a column. It shows an optional error line, a
 * weighted list of page bitmaps, a signature pad when brauchtUnterschrift is set, and a row of
 * clear, next and save buttons. The pad's strokes live in zustand: clear empties it and save reads
 * it. The pad also reports its pixel size into flaeche, which save needs to scale the strokes.
 * Next advances aktuell in the view model's stateFlow and loads that page, or sets fertig after
 * the last open page. Save draws the strokes into a 1200x400 bitmap and passes it, with the
 * click-time date, to saveSignature.
 */
package de.obrevex.podologix.features.dokumente.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.features.dokumente.R
import kotlinx.coroutines.flow.update
import app.model.Dokumentvorlage as ListLastNameModel
import de.obrevex.podologix.features.dokumente.ui.DokumenteUiState as UiState
import de.obrevex.podologix.features.dokumente.ui.DokumentSnapshotHolder as StricheState
import java.text.DateFormat
import java.util.Date

/**
 * Kern-Screen der Dokumente-Feature: Seiten + Unterschrift-Pad + Speichern.
 */
@Composable
internal fun ColumnScope.DokumenteScreenContent(
    uiState: State<UiState>,
    zustand: StricheState,
    flaeche: MutableState<IntSize>,
    viewModel: DocumentListViewModel,
    vorlage: ListLastNameModel?,
    striche: MutableState<Int>,
) {
    // The error line is shown only while fehlerRes is non-null; it holds a string resource id that
    // is resolved here.
    uiState.value.fehlerRes?.let { res ->
        Text(
            text = stringResource(res),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    DocumentsScrollableContent(
        uiState = uiState,
        zustand = zustand,
        flaeche = flaeche,
    )

    DocumentsSeitenNavGruppe(
        uiState = uiState,
        zustand = zustand,
        flaeche = flaeche,
        viewModel = viewModel,
        vorlage = vorlage,
        striche = striche,
    )
}
//endregion

//region DocumentsScreen Sub-Composables
@Composable
private fun ColumnScope.DocumentsScrollableContent(
    uiState: State<UiState>,
    zustand: StricheState,
    flaeche: MutableState<IntSize>,
) {
    // weight(1f) gives the page list whatever height is left after the pad and the button row, so
    // those stay on screen while the pages scroll.
    LazyColumn(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
    ) {
        buildSeitenList(uiState)
    }
    Spacer(Modifier.height(12.dp))

    // Unterschrift (nur wenn benötigt)
    if (uiState.value.brauchtUnterschrift) {
        Text(
            text = stringResource(R.string.dokumente_unterschrift_hinweis),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(4.dp))
        // The pad has a fixed height of 180dp. Its pixel size, not this dp value, drives the save
        // scaling, so a different height changes scaleY.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(MaterialTheme.shapes.medium)
                .background(Color.White)
                .border(
                    1.dp,
                    color = MaterialTheme.colorScheme.outline,
                    shape = MaterialTheme.shapes.medium,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Every interaction writes the canvas size into flaeche. Until the first report that
            // size is still zero, and saveDocument then refuses to render the signature.
            StricheCanvas(
                stricheState = zustand,
                onInteraction = { updateFlaeche(flaeche, it) },
                modifier = Modifier.fillMaxSize(),
            )
        }
        Spacer(Modifier.height(12.dp))
    }
}
//endregion

//region DocumentsScreen Navigation Sub-Composables
@Composable
private fun DocumentsSeitenNavGruppe(
    uiState: State<UiState>,
    zustand: StricheState,
    flaeche: MutableState<IntSize>,
    viewModel: DocumentListViewModel,
    vorlage: ListLastNameModel?,
    striche: MutableState<Int>,
) {
    // The date is formatted when save is clicked, so saving uses the time of the click.
    val datum = { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date()) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Löschen appears only when a signature is required. Weiter and Speichern are shown in
        // every case.
        if (uiState.value.brauchtUnterschrift) {
            TextButton(
                onClick = { clearStrokesAndIncrement(zustand, striche) },
            ) {
                Text("Löschen")
            }
            Spacer(Modifier.width(8.dp))
        }

        // Weiter has no enabled condition, so it can be pressed while a save is still running.
        TextButton(
            onClick = { goToNextPage(viewModel) },
        ) {
            Text("Weiter")
        }
        Spacer(Modifier.width(8.dp))

        // Save is disabled while a save is in progress or when no template is present. datum() is
        // called inside the click, not at composition.
        Button(
            onClick = { saveDocument(viewModel, datum(), zustand, uiState, flaeche) },
            enabled = !uiState.value.speichert && vorlage != null,
        ) {
            // While saving, the button shows a small spinner instead of its label.
            if (uiState.value.speichert) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    strokeWidth = 2.dp,
                )
            } else {
                Text("Speichern")
            }
        }
    }
}
//endregion

//region DocumentsScreen Action Sub-Functions
internal fun clearStrokesAndIncrement(
    stricheState: StricheState,
    striche: MutableState<Int>,
) {
    // The counter is incremented on every clear, even when the pad was already empty, so its value
    // changes with each press of Löschen.
    stricheState.snapshots.clear()
    striche.value += 1
}

private fun updateFlaeche(
    flaeche: MutableState<IntSize>,
    groesse: IntSize,
) {
    // Called from the canvas callback, so flaeche always holds the most recently reported pad
    // size.
    flaeche.value = groesse
}

/** Springt zur nächsten offenen Seite oder markiert den Vorgang als fertig. */
private fun goToNextPage(viewModel: DocumentListViewModel) {
    // value is read twice before any update, so both reads see the same state. Both writes go
    // through update with a copy of the current state.
    with(viewModel.stateFlow) {
        val naechsteSeite = value.aktuell + 1
        // Example: with 3 open entries and aktuell 2, naechsteSeite is 3, which is >= 3, so fertig
        // is set. With aktuell 0, the page moves to 1.
        if (naechsteSeite >= value.offene.size) {
            update { it.copy(fertig = true) }
        } else {
            // seiten is emptied before loadOpenDocument, so the previous page's bitmaps are not
            // shown while the next page loads.
            update { it.copy(aktuell = naechsteSeite, seiten = emptyList()) }
            viewModel.loadOpenDocument(naechsteSeite)
        }
    }
}

/**
 * Speichert das Dokument. Wird eine Unterschrift benötigt, werden die Striche
 * auf ein 1200x400-Bitmap skaliert; ohne gültige Striche oder Fläche passiert nichts.
 */
private fun saveDocument(
    viewModel: DocumentListViewModel,
    datum: String,
    zustand: StricheState,
    uiState: State<UiState>,
    flaeche: MutableState<IntSize>,
) {
    // When no signature is needed, the save goes ahead with a null bitmap and any strokes are
    // ignored.
    if (!uiState.value.brauchtUnterschrift) {
        viewModel.saveSignature(null, datum)
        return
    }
    val groesse = flaeche.value
    // Only strokes with at least two points count, both in this check and when drawing.
    // Single-point taps alone never produce a bitmap.
    val unterschrift: Bitmap? =
        if (zustand.snapshots.any { it.items.size > 1 } && groesse.width != 0 && groesse.height != 0) {
            val bitmap = Bitmap.createBitmap(1200, 400, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Example: a pad 400px wide gives scaleX 3.0 and a stroke width of 9px in the bitmap.
            val scaleX = 1200f / groesse.width
            val paint = Paint().apply {
                color = android.graphics.Color.BLACK
                style = Paint.Style.STROKE
                strokeWidth = 3f * scaleX
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
                isAntiAlias = true
            }
            // scaleY is computed separately, so the aspect ratio is not kept. A 360px-high pad
            // gives about 1.11 here, while the width might scale by 3.0.
            val scaleY = 400f / groesse.height
            zustand.snapshots.filter { it.items.size > 1 }.forEach { strich ->
                val path = Path()
                // The first point starts the path and each later point extends it with a straight
                // segment, forming one polyline per stroke.
                strich.items.forEachIndexed { index, punkt ->
                    val x = punkt.x * scaleX
                    val y = punkt.y * scaleY
                    if (index == 0) {
                        path.moveTo(x, y)
                    } else {
                        path.lineTo(x, y)
                    }
                }
                canvas.drawPath(path, paint)
            }
            bitmap
        } else {
            null
        }
    // If a signature is required but there are no qualifying strokes or no reported size, nothing
    // is saved and this function gives no feedback.
    if (unterschrift != null) {
        viewModel.saveSignature(unterschrift, datum)
    }
}

private fun LazyListScope.buildSeitenList(
    uiState: State<UiState>,
) {
    val seiten = uiState.value.seiten
    // Each page bitmap is shown at full width with no content description.
    items(seiten) { seite ->
        Image(
            bitmap = seite.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
//endregion

/** The delete click of a signed document (`app.ActionDispatcher` 14): marks it; the dialog observing [zuLoeschen] asks first. */
internal object DokumenteScreenContent {
    /**
     * This replaces any document marked earlier. Nothing is deleted at this point.
     */
    fun selectForDelete(dokument: app.model.UnterschriebenesDokument, zuLoeschen: MutableState<app.model.UnterschriebenesDokument?>) {
        zuLoeschen.value = dokument
    }
}
