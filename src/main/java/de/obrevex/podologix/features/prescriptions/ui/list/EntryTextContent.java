/*
 * Composable content that draws one line of text through Gb.b, joining the captured date text and
 * status text with a middle dot.
 */
package de.obrevex.podologix.features.prescriptions.ui.list;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import j2.L_2;

public final class EntryTextContent implements u2.e_2 {
    final String $dateText;
    final String $statusText;

    public EntryTextContent(String str, String str2) {
        this.$dateText = str;
        this.$statusText = str2;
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
        // For example, dateText "A" and statusText "B" render as "A · B". A null field would show
        // as "null", because Java string concatenation turns it into that text.
        Gb.b(this.$dateText + " \u00b7 " + this.$statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
