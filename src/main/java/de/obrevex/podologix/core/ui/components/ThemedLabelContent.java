/*
 * Like the plain text contents, but reads a Typography from composition under Yc.a and passes its
 * labelSmall style along with the label to Gb.b.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.material3.Gb;
import androidx.compose.material3.Typography;
import androidx.compose.material3.Yc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import kotlin.Unit;

public final class ThemedLabelContent implements functions.SuspendAction {
    final String label;

    public ThemedLabelContent(final String label) {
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
        CompositionLocal themeKey = Yc.a;
        Composer comp = $composer;
        // consume must return a Typography here, or the cast throws ClassCastException.
        Typography theme = (Typography) comp.consume(themeKey);
        // The style fills the seventeenth argument, which the other text contents leave null, and
        // the last flag word has bit 16 cleared: 0b1111111111111110 against 0b11111111111111110.
        Gb.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getLabelSmall(), $composer, 0, 0, 0b1111111111111110);
    }
}
