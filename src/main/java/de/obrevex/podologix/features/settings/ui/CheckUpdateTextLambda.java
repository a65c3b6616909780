/*
 * Passes the result of x_2.Q for settings_check_update to Gb.b, with every other argument zero,
 * null or false.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;

public final class CheckUpdateTextLambda implements u2.e_2 {
    /**
     * Shared singleton; the class has no fields, so one instance serves every call.
     */
    public static final CheckUpdateTextLambda INSTANCE = new CheckUpdateTextLambda();

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (((($changed & 3) == 2) && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        }
        else {
            Gb.b(androidx.work.impl.x_2.Q($composer, app.strings.StringIds.settings_check_update), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Adapts the two-object call: casts p1 to Composer and unboxes p2 through Number to int.
        invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

}
