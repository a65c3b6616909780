/*
 * Draws one stored treatment image. Unless the call is skipped, it passes the Behandlungsbild's
 * thumbnail and id to TreatmentEditKt.DecodedImage with zero change flags, so the picture shown is
 * the thumbnail.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import j2.L_2;

import app.model.Behandlungsbild;

public final class ImageContent implements u2.e_2 {
    final Behandlungsbild $bild;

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
        TreatmentEditKt.DecodedImage(this.$bild.getThumbnail(), this.$bild.getId(), $composer, 0);
    }

    public ImageContent(Behandlungsbild treatmentImage) {
        this.$bild = treatmentImage;
    }
}
