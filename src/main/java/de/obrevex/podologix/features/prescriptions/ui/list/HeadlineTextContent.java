/*
 * Composable content that draws the captured headline string with Gb.b, passing a value read from
 * the composer as well.
 */
package de.obrevex.podologix.features.prescriptions.ui.list;

import androidx.compose.material3.Gb;
import androidx.compose.material3.Wc;
import androidx.compose.material3.Yc;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import j2.L_2;

public final class HeadlineTextContent implements u2.e_2 {
    final String $headlineText;

    public HeadlineTextContent(String str) {
        this.$headlineText = str;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r) composer, ((Number) changed).intValue());
        return L_2.a;
    }

    public final void invoke(r composer, int $changed) {
        if (($changed & 3) == 2) {
            y_2 y_2Var = (y_2) composer;
            if (y_2Var.x()) {
                y_2Var.N();
                return;
            }
        }
        String str = this.$headlineText;
        o2_2 o2_2Var = Yc.a;
        // The argument just before composer is field j of the Wc read through k(Yc.a);
        // EntryTextContent passes null in that place and a different final int.
        Gb.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Wc) ((y_2) composer).k(o2_2Var)).j, composer, 0, 0, 65534);
    }
}
