/*
 * Draws the content of the save action. After the skip check it reads p.c_2.a, then hands the icon
 * from m2.b_2.h() and the treatments_action_save string to F5.b. It is one shared instance with no
 * captured state.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.F5;

import j2.L_2;

import res.StringResources;

public final class SaveButtonContent implements u2.e_2 {
    public static final SaveButtonContent INSTANCE = new SaveButtonContent();

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((androidx.compose.runtime.Composer) p0, ((Number) p1).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // initializes the icon holder class
        int initMarker = p.c_2.a;
        F5.b(m2.b_2.h(), androidx.work.impl.x_2.Q($composer, StringResources.treatments_action_save), null, 0L, $composer, 0, 12);
    }
}
