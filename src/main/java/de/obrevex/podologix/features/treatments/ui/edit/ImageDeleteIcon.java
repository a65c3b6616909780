/*
 * Stateless body shared through INSTANCE that passes imageDeleteIcon() and the
 * treatment_image_delete string, run through x_2.Q, to F5.b. It also passes a colour that
 * ComposeKt.getW takes from the ColorScheme consumed from c1_2.a.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.F5;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.c1_2;
import androidx.compose.runtime.Composer;

import dimens.EditDimens;
import icons.BehandlungseintragCrypto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import de.obrevex.podologix.R;

public final class ImageDeleteIcon implements Function2 {
    public static final ImageDeleteIcon INSTANCE = new ImageDeleteIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        int value = EditDimens.value;
        // Unlike DeleteIcon, the fourth argument carries this theme-derived colour instead of 0L.
        F5.b(BehandlungseintragCrypto.imageDeleteIcon(), androidx.work.impl.x_2.Q(composer, R.string.treatment_image_delete), null, obf.ComposeKt.getW((ColorScheme) composer.consume(c1_2.a)), composer, 0, 4);
    }
}
