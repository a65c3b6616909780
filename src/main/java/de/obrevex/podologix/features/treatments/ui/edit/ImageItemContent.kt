/*
 * Adds one list row per stored treatment image, each wrapping ImageContent in an ActionRow whose
 * view and delete actions hand that same image back to the caller's callbacks.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.res.stringResource
import app.model.Behandlungsbild as TreatmentImage
import res.StringResources

/** Gespeicherte Bilder des Eintrags, jeweils mit Anzeigen- und Loeschen-Aktion. */
fun LazyListScope.imageItemContent(
    images: List<TreatmentImage>,
    onViewImage: (TreatmentImage) -> Unit,
    onDeleteImage: (TreatmentImage) -> Unit,
) {
    // Rows have no explicit key, so they are keyed by position, and an empty list adds no rows.
    items(images) { image ->
        ActionRow(
            content = { ImageContent(image) },
            viewLabel = stringResource(StringResources.treatment_image_view),
            onView = { onViewImage(image) },
            onDelete = { onDeleteImage(image) },
        )
    }
}
