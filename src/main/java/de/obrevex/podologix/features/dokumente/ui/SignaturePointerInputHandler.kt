/*
 * Turns drag gestures into signature strokes: each drag start appends a new PendingUploadHolder to
 * striche holding its start point, and later positions go into the last one's items.
 */
package de.obrevex.podologix.features.dokumente.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

// Meldet die Größe der Zeichenfläche und zeichnet aus Ziehgesten einzelne Striche auf.
class SignaturePointerInputHandler(
    private val onGroesse: (IntSize) -> Unit,
    private val striche: SnapshotStateList<PendingUploadHolder>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Reports the size once, before any gesture is awaited.
        onGroesse(size)
        // Drag changes are consumed so that other handlers ignore them.
        detectDragGestures(
            onDragStart = { start ->
                val strich = PendingUploadHolder()
                strich.items.add(start)
                striche.add(strich)
            },
            onDrag = { aenderung, _ ->
                aenderung.consume()
                striche.lastOrNull()?.items?.add(aenderung.position)
            },
        )
    }
}
