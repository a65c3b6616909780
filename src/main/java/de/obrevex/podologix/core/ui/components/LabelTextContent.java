/*
 * Passes the stored label string to Gb.b with every other argument fixed, skipping the work when
 * the low two bits of $changed are 2 and the composer is skipping.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LabelTextContent implements functions.SuspendAction {
    final String label;

    public LabelTextContent(final String label) {
        this.label = label;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, final int $changed) {
        if (($changed & 0b11) == 0b10) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        // The label is the only varying value; the final flag word 0b11111111111111110 is a
        // constant.
        Gb.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 0b11111111111111110);
    }
}
