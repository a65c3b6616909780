package de.obrevex.podologix.features.auth.ui;

import androidx.compose.material3.F5;
import androidx.compose.runtime.F0_2;
import authresources.AuthStringIds;

/**
 * Trailing icon that shows whether the password is visible, with a matching accessibility
 * description.
 */
public final class PasswordVisibilityIcon implements u2.e_2 {
    final F0_2 passwordVisibleDelegate;

    public PasswordVisibilityIcon(F0_2 passwordVisibleDelegate) {
        this.passwordVisibleDelegate = passwordVisibleDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        String description;
        if ((changed & 3) != 2 || !((androidx.compose.runtime.y_2) composer).x()) {
            androidx.compose.ui.graphics.vector.h_2 icon;
            // When the password is visible, the icon and text offer hiding it. When it is hidden,
            // they offer showing it.
            if (((Boolean) this.passwordVisibleDelegate.getValue()).booleanValue()) {
                int iconSet = p.c_2.a;
                icon = l1.c_2.l();
            } else {
                int iconSet = p.c_2.a;
                icon = l2.a_2.w();
            }
            if (((Boolean) this.passwordVisibleDelegate.getValue()).booleanValue()) {
                ((androidx.compose.runtime.y_2) composer).T(1051496500);
                description = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_password_hide);
                ((androidx.compose.runtime.y_2) composer).p(false);
            } else {
                ((androidx.compose.runtime.y_2) composer).T(1051600660);
                description = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_password_show);
                ((androidx.compose.runtime.y_2) composer).p(false);
            }
            F5.b(icon, description, null, 0L, composer, 0, 12);
        } else {
            ((androidx.compose.runtime.y_2) composer).N();
        }
    }
}
