/*
 * Draws an image that is not yet saved by passing its raw bytes and file name to
 * TreatmentEditKt.DecodedImage; the file name fills the slot that ImageContent fills with a stored
 * image id.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import j2.L_2;

public final class PendingImageContent implements u2.e_2 {
    final PendingImage $pending;

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((androidx.compose.runtime.Composer) p0, ((Number) p1).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        TreatmentEditKt.DecodedImage(this.$pending.getBytes(), this.$pending.getFileName(), $composer, 0);
    }

    public PendingImageContent(PendingImage pendingImage) {
        this.$pending = pendingImage;
    }
}
