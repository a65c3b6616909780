package de.obrevex.podologix.features.customers.ui.anamnesis;

import androidx.compose.foundation.layout.M_2;
import androidx.compose.foundation.layout.P1_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;
import domain.EntryType;
import j2.L_2;

/**
 * Draws a small colored marker for one entry type and has no other state.
 */
public final class AnamnesisTypeSpacer implements u2.e_2 {
    final EntryType type;

    public AnamnesisTypeSpacer(EntryType type) {
        this.type = type;
    }

    @Override // u2.e_2
    public Object invoke(Object composer, Object changed) {
        invoke((r) composer, ((Number) changed).intValue());
        return L_2.a;
    }

    public final void invoke(r composer, int changed) {
        // Skips recomposition when the low two bits show no argument changed and the composer
        // allows skipping.
        if ((changed & 3) == 2) {
            y_2 composerImpl = (y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        androidx.compose.ui.r modifier = androidx.compose.ui.u_2.a_3;
        // This local is never read.
        Q.g_2 preset = Q.h_2.o;
        // 10-unit square filled with the type's color.
        M_2.a(androidx.compose.foundation.v_2.f(P1_2.l(modifier, 10), this.type.color, o.g_2.a), composer, 0);
    }
}
