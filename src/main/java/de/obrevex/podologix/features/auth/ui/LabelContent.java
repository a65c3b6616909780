/*
 * Draws the captured label as text through Gb.b, with every other option left at null, zero or
 * false.
 */
package de.obrevex.podologix.features.auth.ui;

import androidx.compose.material3.Gb;

public final class LabelContent implements kotlin.jvm.functions.Function2 {
    final String label;

    public LabelContent(String label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // The body is skipped when the low two flag bits equal 2 and the composer permits it, for
        // example with flags 2 or 6.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Gb.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
