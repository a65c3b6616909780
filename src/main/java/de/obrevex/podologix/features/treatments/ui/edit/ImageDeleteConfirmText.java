package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.R;

/**
 * Composable text showing the image-delete confirmation string, held as a stateless singleton.
 */
public final class ImageDeleteConfirmText implements Function2 {
    public static final ImageDeleteConfirmText INSTANCE = new ImageDeleteConfirmText();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(r composer, int i) {
        // When the low two bits equal 2 and the composer reports it can skip, nothing has changed
        // and the previous output is kept.
        if ((i & 3) == 2) {
            y_2 composerImpl = (y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        Gb.b(androidx.work.impl.x_2.Q(composer, R.string.treatment_image_delete_confirm), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
