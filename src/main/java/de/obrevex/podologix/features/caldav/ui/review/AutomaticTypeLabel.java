package de.obrevex.podologix.features.caldav.ui.review;

import androidx.compose.material3.Gb;
import androidx.compose.material3.Wc;
import androidx.compose.material3.Yc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.y_2;
import androidx.work.impl.x_2;
import core.Unit;
import functions.SuspendAction;
import resources.Strings;

/**
 * Stateless label for the automatic appointment type, wrapped as lambda_6.
 */
public final class AutomaticTypeLabel implements SuspendAction {
    public static final AutomaticTypeLabel INSTANCE;

    static {
        INSTANCE = new AutomaticTypeLabel();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        y_2 impl;
        String str;
        if ((($changed & 3) == 2) && ((y_2)composer).x()) {
            ((y_2)composer).N();
            return;
        }

        str = x_2.Q(composer, Strings.caldav_review_type_automatic);
        o2_2 compositionLocal = Yc.a;
        impl = (y_2)composer;
        // Unlike the mode labels, this passes the o field of the Wc read through k(Yc.a) instead
        // of null. The last argument is 0xFFFE here, not 0x1FFFE.
        Gb.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Wc)impl.k(compositionLocal)).o, composer, 0, 0, 0xFFFE);
    }
}
