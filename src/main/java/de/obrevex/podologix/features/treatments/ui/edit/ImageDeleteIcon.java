package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.F5;
import androidx.compose.material3.Z0;
import androidx.compose.material3.c1_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import dimens.EditDimens;
import icons.BehandlungseintragCrypto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.R;

/**
 * Composable icon for deleting an image; its tint is taken from a field of the current theme value
 * read from the composer.
 */
public final class ImageDeleteIcon implements Function2 {
    public static final ImageDeleteIcon INSTANCE = new ImageDeleteIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skips drawing when the composer reports no change for this call.
     */
    public final void invoke(r composer, int i) {
        if ((i & 3) == 2) {
            y_2 composerImpl = (y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        int value = EditDimens.value;
        F5.b(BehandlungseintragCrypto.imageDeleteIcon(), androidx.work.impl.x_2.Q(composer, R.string.treatment_image_delete), null, ((Z0) ((y_2) composer).k(c1_2.a)).w, composer, 0, 4);
    }
}
