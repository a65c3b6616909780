/*
 * Renders the settings_reminders_minutes_before_value string, filled with one fixed minute count,
 * through x_2.P and Gb.b.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;
import strings.StringResources;

public final class MinutesBeforeLabelLambda implements u2.e_2 {
    /**
     * Bound per instance through the constructor, unlike the INSTANCE singletons; it is boxed into
     * a one-element array for x_2.P.
     */
    final int $minutes;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Adapter for the untyped two-argument call: casts the composer, unboxes changed via
        // Number.intValue and returns j2.L_2.a.
        invoke((Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the content when nothing changed and the composer may skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Gb.b(x_2.P(StringResources.settings_reminders_minutes_before_value, new Object[]{Integer.valueOf(this.$minutes)}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public MinutesBeforeLabelLambda(int $minutes) {
        super();
        this.$minutes = $minutes;
    }
}
