/*
 * Adds one list row per locally buffered image of an unsaved entry; viewing passes the image
 * itself, while deleting passes only its list index to the caller.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.res.stringResource
import res.StringResources

/** Neu anlegender Eintrag: lokal gehaltene Bilder, die nach dem Speichern hochgeladen werden. */
fun LazyListScope.pendingImageItemContent(
    pendingImages: List<PendingImage>,
    onViewImage: (PendingImage) -> Unit,
    onDeletePendingImage: (Int) -> Unit,
) {
    // Delete reports the index captured when the row was composed, so the callback must remove by
    // position in the same list order rendered here.
    itemsIndexed(pendingImages) { index, image ->
        ActionRow(
            content = { PendingImageContent(image) },
            viewLabel = stringResource(StringResources.treatment_image_view),
            onView = { onViewImage(image) },
            onDelete = { onDeletePendingImage(index) },
        )
    }
}
