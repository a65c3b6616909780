/*
 * Calls F5.b with m.a_2.m(), a null second argument and the fixed flags 48 and 12, unless the skip
 * check at the top applies.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.F5;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class PlaceholderIconContent implements u2.e_2 {
    public static final PlaceholderIconContent INSTANCE = new PlaceholderIconContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.x()) {
                impl.N();
                return;
            }
        }
        // The value read from p.c_2.a goes into an unused local and does not feed the call below.
        int ignored = p.c_2.a;
        F5.b(m.a_2.m(), null, null, 0L, composer, 48, 12);
    }
}
