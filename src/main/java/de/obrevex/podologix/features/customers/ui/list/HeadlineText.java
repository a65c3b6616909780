/*
 * Composable lambda that passes its headline string to Gb.b. The text style is getJ applied to the
 * Typography read from the composition local Yc.a, and every other Gb.b parameter is left at null,
 * zero or false.
 */
package de.obrevex.podologix.features.customers.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.Gb;
import androidx.compose.material3.Typography;
import androidx.compose.material3.Yc;
import androidx.compose.runtime.ProvidableCompositionLocal;

import j2.L_2;
import u2.e_2;

public final class HeadlineText implements e_2 {
    final String headline;

    public HeadlineText(String headline) {
        super();
        this.headline = headline;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        String str = this.headline;
        // consume reads the Typography currently provided for Yc.a, so the style follows what the
        // enclosing tree provides rather than a fixed value.
        ProvidableCompositionLocal local = Yc.a;
        Gb.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, obf.ComposeKt.getJ((Typography) composer.consume(local)), composer, 0, 0, 65534);
    }
}
