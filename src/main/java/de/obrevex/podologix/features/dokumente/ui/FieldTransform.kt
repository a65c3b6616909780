/*
 * Applies one drag step to a form field in coordinates running from 0 to 1, returning a copy that
 * always stays inside that range.
 */
package de.obrevex.podologix.features.dokumente.ui

import de.obrevex.podologix.core.common.model.Formularfeld as FormField

// Mode 0 moves the field by the deltas; any other mode uses them as the new size, keeping the field centred.
class FieldTransform(
    private val deltaX: Float,
    private val deltaY: Float,
    private val mode: Int,
) : (FormField) -> FormField {

    override fun invoke(feld: FormField): FormField =
        when (mode) {
            // Clamping to 1 − size stops the field crossing the far edge: x = 0.9, breite = 0.2
            // and deltaX = 0.1 give x = 0.8.
            0 -> feld.copy(
                x = (feld.x + deltaX).coerceIn(0f, (1f - feld.breite).coerceAtLeast(0f)),
                y = (feld.y + deltaY).coerceIn(0f, (1f - feld.hoehe).coerceAtLeast(0f)),
            )
            else -> {
                // The size is clamped to between 0.02 and 1, so a field never shrinks to nothing
                // or grows past the page.
                val breite = deltaX.coerceIn(0.02f, 1f)
                val hoehe = deltaY.coerceIn(0.02f, 1f)
                // The old centre is kept, so a field at x = 0.4 with breite 0.2 (centre 0.5)
                // resized to breite 0.6 gets x = 0.2.
                val cx = feld.x + feld.breite / 2
                val cy = feld.y + feld.hoehe / 2
                feld.copy(
                    x = (cx - breite / 2).coerceIn(0f, (1f - breite).coerceAtLeast(0f)),
                    y = (cy - hoehe / 2).coerceIn(0f, (1f - hoehe).coerceAtLeast(0f)),
                    breite = breite,
                    hoehe = hoehe,
                )
            }
        }
}
