/*
 * Passes the stored label string to Gb.b as text, with no formatting or localization of its own.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.Gb;
import j2.L_2;

public final class AnamnesisLabelText implements u2.e_2 {
    final String label;

    public AnamnesisLabelText(String str) {
        this.label = str;
    }

    @Override // u2.e_2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer reports it may
        // skip; otherwise Gb.b is called again.
        if ((changed & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Gb.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
