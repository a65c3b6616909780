/*
 * Shared through INSTANCE, this composable body passes W_2.l(), the localized
 * settings_reset_colors string and a color from the current ColorScheme to F5.b.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;

public final class ImageDeleteAction implements u2.e_2 {
    public static final ImageDeleteAction INSTANCE = new ImageDeleteAction();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The ColorScheme comes from composer.consume with the key c1_2.a, so it follows whatever
        // scheme the surrounding composition provides. ComposeKt.getA turns that scheme into the
        // fourth argument.
        F5.b(kotlinx.serialization.json.internal.W_2.l(), x_2.Q(composer, app.strings.StringIds.settings_reset_colors), null, obf.ComposeKt.getA((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.c1_2.a)), composer, 0, 4);
    }
}
