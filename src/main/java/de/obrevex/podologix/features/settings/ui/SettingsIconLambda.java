/*
 * Passes the ImageVector from m.a_2.n() to F5.b along with a color that getW reads from the
 * current ColorScheme, skipping when the changed bits and composer allow.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;

public final class SettingsIconLambda implements u2.e_2 {
    public static final SettingsIconLambda INSTANCE = new SettingsIconLambda();

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (((($changed & 3) == 2) && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        }
        else {
            int classInit = p.c_2.a;
            androidx.compose.ui.graphics.vector.ImageVector icon = m.a_2.n();
            // consume reads the ColorScheme provided at this point in the tree, so the color
            // follows whatever scheme the nearest provider supplies.
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.c1_2.a;
            F5.b(icon, null, null, obf.ComposeKt.getW((androidx.compose.material3.ColorScheme) $composer.consume(colorSchemeLocal)), $composer, 48, 4);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

}
