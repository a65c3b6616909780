package de.obrevex.podologix.core.ui.components;

import androidx.compose.material3.Gb;
import androidx.compose.material3.Wc;
import androidx.compose.material3.Yc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.o2_2;

import base.Unit;

/**
 * Text slot styled with one text style taken from the current theme.
 */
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
            if (((ComposerImpl) $composer).x()) {
                ((ComposerImpl) $composer).N();
                return;
            }
        }
        o2_2 themeKey = Yc.a;
        ComposerImpl comp = (ComposerImpl) $composer;
        // The theme is read from the composition on each call, so a theme change restyles the
        // label.
        Wc theme = (Wc) comp.k(themeKey);
        Gb.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.o, $composer, 0, 0, 0b1111111111111110);
    }
}
