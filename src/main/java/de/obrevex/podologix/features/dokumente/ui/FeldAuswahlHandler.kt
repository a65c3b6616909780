package de.obrevex.podologix.features.dokumente.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import com.github.skydoves.colorpicker.compose.f

/**
 * The editor's tap on the page ([DokumentEditorContent]): the tapped point, as fractions of the page's size
 * (`f.C`), chooses the field there. `FeldSelectionPointerHandler` is the same handler in R8's Java form.
 */
class FeldAuswahlHandler(
    private val onFeldWaehlen: (Float, Float) -> Unit,
    private val bildGroesse: State<IntSize>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = detectTapGestures { position ->
        f.C(position, bildGroesse.value)?.let { onFeldWaehlen(it.x, it.y) }
    }
}
