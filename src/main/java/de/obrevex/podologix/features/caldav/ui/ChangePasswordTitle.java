/*
 * Shows the change-password dialog title, using the success title after a completed change and the
 * confirm title otherwise.
 */
package de.obrevex.podologix.features.caldav.ui;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;

import j2.L_2;

import resources.CalDavStringRes;

public final class ChangePasswordTitle implements u2.e_2 {
    final boolean $passwordChangeSuccess;

    public ChangePasswordTitle(boolean $passwordChangeSuccess) {
        this.$passwordChangeSuccess = $passwordChangeSuccess;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        int titleRes;
        if (($changed & 3) == 2) {
            Composer composer = $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // The title id is chosen on every run from the captured flag, so a new flag value takes
        // effect the next time this content is drawn.
        if (this.$passwordChangeSuccess) {
            titleRes = CalDavStringRes.caldav_change_password_success_title;
        } else {
            titleRes = CalDavStringRes.caldav_change_password_confirm_title;
        }
        Gb.b(x_2.Q($composer, titleRes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
    }
}
