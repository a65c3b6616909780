/*
 * Passes l1.c_2.g() to F5.b with null extras and a 0L color argument, skipping when the changed
 * bits and composer allow.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;

public final class SettingsTopIconLambda implements u2.e_2 {
    public static final SettingsTopIconLambda INSTANCE = new SettingsTopIconLambda();

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        // Low two bits of $changed equal to 2 plus getSkipping true skip the body; $changed 2 or 6
        // qualifies.
        if (((($changed & 3) == 2) && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        }
        else {
            int classInit = p.c_2.a;
            F5.b(l1.c_2.g(), null, null, 0L, $composer, 48, 12);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

}
