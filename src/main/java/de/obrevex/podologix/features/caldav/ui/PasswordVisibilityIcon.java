package de.obrevex.podologix.features.caldav.ui;

import androidx.compose.material3.F5;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.y_2;
import androidx.work.impl.x_2;

import j2.L_2;

import resources.CalDavStringRes;

/**
 * Trailing icon content for the password field, showing one icon and label when the password is
 * visible and the other when it is hidden.
 */
public final class PasswordVisibilityIcon implements u2.e_2 {
    final F0_2 $passwordVisible$delegate;

    public PasswordVisibilityIcon(F0_2 $passwordVisible$delegate) {
        this.$passwordVisible$delegate = $passwordVisible$delegate;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.r) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r $composer, int $changed) {
        androidx.compose.ui.graphics.vector.h_2 visibleIcon;
        String visibleDescription;
        // When no input changed and the composer can skip, the previous output is reused and
        // nothing is read from state.
        if (($changed & 3) == 2) {
            y_2 composer = (y_2) $composer;
            if (composer.x()) {
                composer.N();
                return;
            }
        }
        // Visibility is read twice; both reads come from the same delegate within one composition,
        // so icon and description stay paired.
        if ((Boolean) this.$passwordVisible$delegate.getValue()) {
            int iconSet = p.c_2.a;
            visibleIcon = l1.c_2.l();
        } else {
            int iconSet = p.c_2.a;
            visibleIcon = l2.a_2.w();
        }
        if ((Boolean) this.$passwordVisible$delegate.getValue()) {
            y_2 composer = (y_2) $composer;
            // Each branch opens its own replaceable group with a distinct key, so switching
            // branches replaces the resolved string instead of reusing the other one.
            composer.T(1966659140);
            visibleDescription = x_2.Q(composer, CalDavStringRes.caldav_password_hide);
            composer.p(false);
        } else {
            y_2 composer = (y_2) $composer;
            composer.T(1966765284);
            visibleDescription = x_2.Q(composer, CalDavStringRes.caldav_password_show);
            composer.p(false);
        }
        F5.b(visibleIcon, visibleDescription, null, 0L, $composer, 0, 12);
    }
}
