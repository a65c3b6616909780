/*
 * Chooses an eye icon and its accessibility text from a shared Boolean state and draws them
 * through F5.b. When the state is true, it shows the visibility-off icon with the hide string.
 * When the state is false, it shows the visibility icon with the show string.
 * PasswordVisibilityToggle builds it as the content of its button and passes it the same state.
 */
package de.obrevex.podologix.features.auth.ui;

import androidx.compose.material3.F5;
import authresources.AuthStringIds;

public final class PasswordVisibilityIcon implements kotlin.jvm.functions.Function2 {
    final androidx.compose.runtime.MutableState passwordVisibleDelegate;

    public PasswordVisibilityIcon(androidx.compose.runtime.MutableState passwordVisibleDelegate) {
        this.passwordVisibleDelegate = passwordVisibleDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        String description;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            androidx.compose.ui.graphics.vector.ImageVector icon;
            if (((Boolean) this.passwordVisibleDelegate.getValue()).booleanValue()) {
                int iconSet = icons.IconStyle.value;
                icon = common.Composables.visibilityOffIcon();
            } else {
                int iconSet = icons.IconStyle.value;
                icon = vectors.IconCatalog.visibilityIcon();
            }
            if (((Boolean) this.passwordVisibleDelegate.getValue()).booleanValue()) {
                // Each branch gets its own replace-group key, so when the state flips the composer
                // replaces that group rather than matching the hide string's slots against the
                // show string's.
                composer.startReplaceGroup(1051496500);
                description = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_password_hide);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1051600660);
                description = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_password_show);
                composer.endReplaceGroup();
            }
            F5.b(icon, description, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
