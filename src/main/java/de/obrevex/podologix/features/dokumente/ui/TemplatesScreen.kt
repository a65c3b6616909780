package de.obrevex.podologix.features.dokumente.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.FeldTyp
import com.github.skydoves.colorpicker.compose.f
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import resources.R

/**
 * The document templates (R8's `f.B`): the list, with a picked PDF becoming a draft; the draft's editor
 * ([Entwurf]: title, intake flag, fields added, placed by tap and drag and sized, pages) saves once it is
 * [Entwurf.bereit]. The field buttons show [TypeButtonLabel] (the type's name, `f.D`).
 */
@Composable
fun TemplatesScreen(onBack: () -> Unit, viewModel: DocumentSignViewModel = hiltViewModel()) {
    val state = viewModel.state.collectAsState().value
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let(viewModel::pdfGewaehlt)
    }
    PodologixScreenLayout(title = stringResource(R.string.dokumente_vorlage_bearbeiten), onNavigateBack = onBack, scrollable = true) {
        state.fehlerRes?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
        val entwurf = state.entwurf
        if (entwurf != null) {
            TemplateEditor(entwurf, viewModel)
            return@PodologixScreenLayout
        }
        Button(onClick = { picker.launch(arrayOf("application/pdf")) }) { Text(stringResource(R.string.dokumente_vorlage_hinzufuegen)) }
        for (vorlage in state.vorlagen) {
            Card(Modifier.fillMaxWidth()) {
                Text(vorlage.titel, style = MaterialTheme.typography.titleMedium)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(vorlage.beiNeuaufnahme, { viewModel.neuaufnahmeUmschalten(vorlage) })
                    Text(stringResource(R.string.dokumente_bei_neuaufnahme), Modifier.weight(1f))
                    IconButton(onClick = { viewModel.vorlageBearbeiten(vorlage) }) { EditTemplateTopBar.INSTANCE.invoke(currentComposer, 0) }
                    IconButton(onClick = { viewModel.vorlageLoeschen(vorlage) }) { RemoveDocumentTopBar.INSTANCE.invoke(currentComposer, 0) }
                }
            }
        }
    }
}

@Composable
private fun TemplateEditor(entwurf: Entwurf, viewModel: DocumentSignViewModel) {
    OutlinedTextField(entwurf.titel, viewModel::entwurfTitel, Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.dokumente_titel_feld)) }, singleLine = true)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(entwurf.beiNeuaufnahme, viewModel::entwurfNeuaufnahme)
        Text(stringResource(R.string.dokumente_bei_neuaufnahme))
    }
    Text(stringResource(R.string.dokumente_felder_hinweis))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (typ in FeldTyp.entries) {
            OutlinedButton(onClick = { viewModel.feldHinzufuegen(typ) }, Modifier.weight(1f)) { TypeButtonLabel(typ).invoke(this, currentComposer, 0) }
        }
    }
    entwurf.vorschau?.let { vorschau ->
        val groesse = remember { mutableStateOf(IntSize.Zero) }
        Box(
            Modifier.fillMaxWidth().onSizeChanged { groesse.value = it }
                .pointerInput(entwurf.seite) { detectTapGestures { p -> f.C(p, groesse.value)?.let { viewModel.feldAnStelleWaehlen(it.x, it.y) } } }
                .pointerInput(entwurf.seite, FieldGridPointerInputHandler(groesse, viewModel::feldAnStelleWaehlen, viewModel::feldSchieben)),
        ) {
            Image(vorschau.asImageBitmap(), null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
            Canvas(Modifier.matchParentSize()) {
                entwurf.felder.forEachIndexed { i, feld ->
                    if (feld.seite != entwurf.seite) return@forEachIndexed
                    drawRect(
                        if (i == entwurf.gewaehlt) Color(0xFF1565C0) else Color(0xFFE65100),
                        Offset(feld.x * size.width, feld.y * size.height), Size(feld.breite * size.width, feld.hoehe * size.height),
                        style = Stroke(3f),
                    )
                }
            }
        }
    }
    if (entwurf.seitenzahl > 1) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { viewModel.entwurfSeite(entwurf.seite - 1) }, enabled = entwurf.seite > 0) {
                ChevronLeftIcon(currentComposer, 0)
            }
            Text(stringResource(R.string.dokumente_seite_von, entwurf.seite + 1, entwurf.seitenzahl))
            IconButton(onClick = { viewModel.entwurfSeite(entwurf.seite + 1) }, enabled = entwurf.seite < entwurf.seitenzahl - 1) {
                Icon(Icons.Filled.KeyboardArrowRight, null)
            }
        }
    }
    entwurf.gewaehltesFeld?.let { feld ->
        Text(stringResource(R.string.dokumente_feld_breite))
        Slider(feld.breite, { viewModel.feldGroesse(it, feld.hoehe) }, valueRange = 0.02f..1f)
        Text(stringResource(R.string.dokumente_feld_hoehe))
        Slider(feld.hoehe, { viewModel.feldGroesse(feld.breite, it) }, valueRange = 0.02f..1f)
        TextButton(onClick = viewModel::feldEntfernen) { Text(stringResource(R.string.dokumente_feld_entfernen)) }
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = viewModel::entwurfVerwerfen) { CancelButtonLabel.invoke(this, currentComposer, 0) }
        Button(onClick = { viewModel.entwurfSpeichern {} }, enabled = entwurf.bereit) { SaveDocumentButtonContent(this) }
    }
}

/** `f.C`: a point on the page as fractions of the page's size (boxed Offset and IntSize); null while it has none. */
fun pageFraction(position: Any, size: Any): Offset? {
    val groesse = size as IntSize
    if (groesse.width <= 0 || groesse.height <= 0) return null
    return Offset((position as Offset).x / groesse.width, position.y / groesse.height)
}
