package de.obrevex.podologix.features.customers.ui.list;

import androidx.compose.material3.Gb;
import androidx.compose.material3.Wc;
import androidx.compose.material3.Yc;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import j2.L_2;
import u2.e_2;

/**
 * Renders the given headline text, styled from the theme's typography read through the composition
 * local.
 */
public final class HeadlineText implements e_2 {
    final String headline;

    public HeadlineText(String headline) {
        super();
        this.headline = headline;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((r) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(r composer, int changed) {
        {
            // When no parameter changed and skipping is allowed, the previous output is kept
            // unchanged.
            if ((changed & 3) == 2 && ((y_2) composer).x()) {
                ((y_2) composer).N();
                return;
            }
        }
        String str = this.headline;
        o2_2 local = Yc.a;
        // The trailing bit mask tells the callee which arguments to replace with their defaults;
        // only the text and style are supplied.
        Gb.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Wc) ((y_2) composer).k(local)).j, composer, 0, 0, 65534);
    }
}
