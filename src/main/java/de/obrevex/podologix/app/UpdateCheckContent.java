/*
 * Composable that draws F5.b with an icon, the update-check label from resources, a padded
 * modifier and a color from the current ColorScheme. It keeps no state and is used through its
 * single INSTANCE.
 */
package de.obrevex.podologix.app;

import androidx.compose.material3.F5;
import androidx.compose.runtime.CompositionLocal;

public final class UpdateCheckContent implements u2.e_2 {
    public static final UpdateCheckContent INSTANCE = new UpdateCheckContent();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skips only for a low-bit pair of 2 on a composer that allows skipping.
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        int dimen = p.c_2.a;
        androidx.compose.ui.graphics.vector.ImageVector icon = kotlinx.serialization.json.internal.W_2.l();
        // The label is looked up from the update_check_action string resource with the composer.
        String text = androidx.work.impl.x_2.Q(composer, res.R.string.update_check_action);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.u_2.a_3;
        androidx.compose.ui.unit.Dp.Companion alignment = androidx.compose.ui.unit.Dp.Companion;
        // The base modifier passes through P1_2.l with 14 before reaching F5.b.
        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.P1_2.l(modifier, 14);
        CompositionLocal<androidx.compose.material3.ColorScheme> localColorScheme = androidx.compose.material3.c1_2.a;
        // The color is read from the ColorScheme local on each run, so a changed scheme gives a
        // new color from getS here.
        F5.b(
                icon,
                text,
                padded,
                obf.ComposeKt.getS(composer.consume(localColorScheme)),
                composer,
                384,
                0);
    }
}
