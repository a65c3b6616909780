package de.obrevex.podologix.features.dokumente.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import com.github.skydoves.colorpicker.compose.f

/**
 * Handles pointer input for the field grid.
 *
 * Drag start: selects the field at the pointer position via [onFeldWaehlen].
 * Drag: consumes the change and reports the drag amount relative to the image size to [onFeldSchieben].
 */
class FieldGridPointerInputHandler(
    private val bildGroesse: State<IntSize>,
    private val onFeldWaehlen: (Float, Float) -> Unit,
    private val onFeldSchieben: (Float, Float) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Every drag change is consumed so that parent scroll containers or other gesture handlers
        // do not also react to it.
        detectDragGestures(
            onDragStart = { position ->
                onGridTap(bildGroesse, onFeldWaehlen, position)
            },
            onDrag = { wechsel, verschiebung ->
                wechsel.consume()
                val w = bildGroesse.value.width
                val h = bildGroesse.value.height
                if (w > 0 && h > 0) {
                    // The drag is reported as a fraction of the image size. For example, a 50 px
                    // drag on a 200 px wide image gives 0.25. Nothing is reported while either
                    // side is zero, which avoids dividing by zero.
                    onFeldSchieben.invoke(
                        verschiebung.x / w,
                        verschiebung.y / h,
                    )
                }
            },
        )
    }

    companion object {
        /** Also `FeldSelectionAction`'s kind 1 (the position comes boxed). */
        @JvmStatic
        fun onGridTap(
            bildGroesse: State<IntSize>,
            onFeldWaehlen: (Float, Float) -> Unit,
            position: Any,
        ) {
            // When f.C returns null for this position and size, no field is selected.
            f.C(position, bildGroesse.value)?.let { feld ->
                onFeldWaehlen.invoke(
                    feld.x,
                    feld.y,
                )
            }
        }
    }
}
