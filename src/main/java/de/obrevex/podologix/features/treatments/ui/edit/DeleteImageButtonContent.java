/*
 * Draws the label of the image-delete button. It passes the treatment_image_delete string,
 * resolved through x_2.Q with the composer, to Gb.b, with all other arguments left null, zero or
 * false. It is a single shared instance with no state.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.Gb;

import j2.L_2;

import res.StringResources;

public final class DeleteImageButtonContent implements u2.e_2 {
    public static final DeleteImageButtonContent INSTANCE = new DeleteImageButtonContent();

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
        Gb.b(androidx.work.impl.x_2.Q($composer, StringResources.treatment_image_delete), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
    }
}
