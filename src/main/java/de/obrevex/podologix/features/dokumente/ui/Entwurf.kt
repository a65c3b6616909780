/*
 * Holds a form draft being edited: the PDF and its page count, template details, the fields placed
 * so far, which one is selected and a preview image.
 */
package de.obrevex.podologix.features.dokumente.ui

import android.graphics.Bitmap
import de.obrevex.podologix.core.common.model.Formularfeld as FormField

data class Entwurf(
    val pdf: ByteArray,
    val seitenzahl: Int,
    val vorlageId: String? = null,
    val titel: String = "",
    val beiNeuaufnahme: Boolean = true,
    val seite: Int = 0,
    val felder: List<FormField> = emptyList(),
    val gewaehlt: Int? = null,
    val vorschau: Bitmap? = null,
) {
    /**
     * True only with a non-blank title and at least one field.
     */
    val bereit: Boolean get() = titel.isNotBlank() && felder.isNotEmpty()
    /**
     * Yields null when nothing is selected or the index is out of range, e.g. gewaehlt = 3 with
     * two fields.
     */
    val gewaehltesFeld: FormField? get() = gewaehlt?.let(felder::getOrNull)
}
