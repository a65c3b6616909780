/*
 * Draws the icon inside the password visibility toggle and picks both the image and its
 * description from the shared visibility state. When the state is true it uses the first image and
 * the hide string. Otherwise it uses the second image and the show string. The image and the
 * localised text are then passed to F5.b.
 */
package de.obrevex.podologix.features.caldav.ui;

import androidx.compose.material3.F5;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;

import j2.L_2;

import resources.CalDavStringRes;

public final class PasswordVisibilityIcon implements u2.e_2 {
    final MutableState $passwordVisible$delegate;

    public PasswordVisibilityIcon(MutableState $passwordVisible$delegate) {
        this.$passwordVisible$delegate = $passwordVisible$delegate;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        androidx.compose.ui.graphics.vector.ImageVector visibleIcon;
        String visibleDescription;
        if (($changed & 3) == 2) {
            Composer composer = $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // The state is cast to Boolean and unboxed, so a null value throws NullPointerException
        // here.
        if ((Boolean) this.$passwordVisible$delegate.getValue()) {
            int iconSet = p.c_2.a;
            visibleIcon = l1.c_2.l();
        } else {
            int iconSet = p.c_2.a;
            visibleIcon = l2.a_2.w();
        }
        // The state is read a second time, so the image and the text match only if the value does
        // not change between the two reads.
        if ((Boolean) this.$passwordVisible$delegate.getValue()) {
            Composer composer = $composer;
            // Each string lookup sits in its own replace group with its own key, so the two
            // branches never share composition slots.
            composer.startReplaceGroup(1966659140);
            visibleDescription = x_2.Q(composer, CalDavStringRes.caldav_password_hide);
            composer.endReplaceGroup();
        } else {
            Composer composer = $composer;
            composer.startReplaceGroup(1966765284);
            visibleDescription = x_2.Q(composer, CalDavStringRes.caldav_password_show);
            composer.endReplaceGroup();
        }
        F5.b(visibleIcon, visibleDescription, null, 0L, $composer, 0, 12);
    }
}
