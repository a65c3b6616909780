/*
 * Shows the template list or, while the state holds a draft, the draft editor instead. Picking a
 * PDF with the system document picker hands its Uri to the view model. List clicks view, edit,
 * remove or toggle the intake flag of a template, and a removal first waits in a remembered
 * confirmation state. The helpers scale page-fraction field boxes to the preview and turn a tap
 * position into such fractions.
 */
package de.obrevex.podologix.features.dokumente.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.Dokumentvorlage
import java.io.File
import app.model.FeldTyp
import de.obrevex.podologix.core.common.model.Formularfeld
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import resources.R

/**
 * The document templates (R8's `f.B`): the list ([TemplateCardContent]; removal asks first), with a picked PDF
 * becoming a draft; the draft's editor ([DokumentEditorContent] over [Entwurf]: title, intake flag, fields added,
 * placed by tap and drag and sized, pages) saves once it is [Entwurf.bereit].
 */
@Composable
fun TemplatesScreen(onBack: () -> Unit, viewModel: DocumentSignViewModel = hiltViewModel()) {
    // Reading .value here, in composition, recomposes the whole screen on every new state.
    val state = viewModel.state.collectAsState().value
    val context = LocalContext.current
    // A cancelled picker delivers null, which is dropped, so pdfGewaehlt only ever receives a
    // chosen document.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let(viewModel::pdfGewaehlt)
    }
    PodologixScreenLayout(title = stringResource(R.string.dokumente_vorlage_bearbeiten), onNavigateBack = onBack, scrollable = true) {
        val entwurf = state.entwurf
        if (entwurf != null) {
            // Remembered only inside the draft branch, so it is dropped when the editor closes and
            // every new draft starts again from IntSize.Zero.
            val bildGroesse = remember { mutableStateOf(IntSize.Zero) }
            // The arguments are positional, so their order must match the content's parameters.
            // The save click passes an empty completion.
            DokumentEditorContent(
                state.fehlerRes, entwurf, viewModel::entwurfTitel, viewModel::entwurfNeuaufnahme, viewModel::feldHinzufuegen,
                { x, y -> viewModel.feldAnStelleWaehlen(x, y) }, viewModel::feldSchieben, bildGroesse, viewModel::entwurfSeite,
                viewModel::feldGroesse, viewModel::feldEntfernen, viewModel::entwurfVerwerfen, { viewModel.entwurfSpeichern {} },
            ).invoke(this, currentComposer, 0)
            // Returning from the layout block keeps the list, the error line and the dialog out
            // while a draft is open; the editor shows fehlerRes instead.
            return@PodologixScreenLayout
        }
        state.fehlerRes?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
        // Remembered below the early return, so it only exists while the list is shown; opening a
        // draft drops it, together with any pending removal.
        val zuEntfernen = remember { mutableStateOf<Dokumentvorlage?>(null) }
        zuEntfernen.value?.let { vorlage ->
            AlertDialog(
                onDismissRequest = { zuEntfernen.value = null },
                text = { RemoveVorlageQuestionContent(vorlage).invoke(currentComposer, 0) },
                confirmButton = {
                    TextButton(onClick = { DokumentActionSupplier(viewModel, vorlage, 1).invoke(); zuEntfernen.value = null }) { RemoveDocumentButton2.INSTANCE.invoke(currentComposer, 0) }
                },
                dismissButton = RemoveAllDialogContent(zuEntfernen) as @Composable () -> Unit,
            )
        }
        PickFileButtonContent(picker).invoke(currentComposer, 0)
        // One card per template, in the order of state.vorlagen. Each lambda captures its own
        // vorlage, so a click acts on that card's template.
        for (vorlage in state.vorlagen) {
            TemplateCard(
                vorlage, { viewModel.vorlageAnzeigen(vorlage, FileActionDispatcher(context, 1) as (File?) -> Unit) },
                DokumentActionSupplier(viewModel, vorlage, 0) as () -> Unit, { zuEntfernen.value = vorlage },
                { viewModel.neuaufnahmeUmschalten(vorlage) },
            )
        }
    }
}

/** `f.A`: a template's card ([TemplateCardContent]): view, edit, remove and the intake switch. */
@Composable
fun TemplateCard(vorlage: Dokumentvorlage, onAnsehen: () -> Unit, onBearbeiten: () -> Unit, onEntfernen: () -> Unit, onNeuaufnahme: () -> Unit) {
    // The card has no click of its own; every action comes from the buttons in its content.
    Card(Modifier.fillMaxWidth()) {
        TemplateCardContent(onAnsehen, onBearbeiten, onEntfernen, vorlage, onNeuaufnahme).invoke(this, currentComposer, 0)
    }
}

/** `f.o`: the editor's button that adds a field of [typ] ([TypeButtonLabel]). */
@Composable
fun FieldTypeButton(typ: FeldTyp, modifier: Modifier, onAdd: (FeldTyp) -> Unit) {
    // The button's type is fixed at creation, so each button always adds the same field type.
    OutlinedButton(onClick = { onAdd(typ) }, modifier) { TypeButtonLabel(typ).invoke(this, currentComposer, 0) }
}

/** `f.p`: the shown page's fields over its preview (index in the draft, field); the chosen one in blue. */
@Composable
fun FieldOverlay(felder: List<IndexedValue<Formularfeld>>, gewaehlt: Int?, modifier: Modifier) {
    // Field positions and sizes are fractions of the page, scaled by the canvas size. For example,
    // x 0.25 on a 400 px wide canvas puts the left edge at 100 px.
    Canvas(modifier) {
        // The index is the field's place in the whole draft, not in this page's list, so it can be
        // compared with gewaehlt. A null gewaehlt matches no field.
        for ((i, feld) in felder) {
            drawRect(
                if (i == gewaehlt) Color(0xFF1565C0) else Color(0xFFE65100),
                Offset(feld.x * size.width, feld.y * size.height), Size(feld.breite * size.width, feld.hoehe * size.height),
                style = Stroke(3f),
            )
        }
    }
}

/** `f.n`: the chosen field's card ([FieldSizeCardContent]: its type, remove, width and height). */
@Composable
fun FieldSizeCard(feld: Formularfeld, onGroesse: (Float, Float) -> Unit, onEntfernen: () -> Unit) {
    // The content gets the field and both callbacks; this card adds only width and 12dp padding.
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) { FieldSizeCardContent(feld, onGroesse, onEntfernen).invoke(this, currentComposer, 0) }
    }
}

/** `f.C`: a point on the page as fractions of the page's size (boxed Offset and IntSize); null while it has none. */
fun pageFraction(position: Any, size: Any): Offset? {
    val groesse = size as IntSize
    // A size with no area means the page hasn't been measured yet. Returning null also avoids
    // dividing by zero, which for floats would give Infinity or NaN.
    if (groesse.width <= 0 || groesse.height <= 0) return null
    // For example, a tap at (150, 300) on a 600 × 1200 page gives (0.25, 0.25).
    return Offset((position as Offset).x / groesse.width, position.y / groesse.height)
}
