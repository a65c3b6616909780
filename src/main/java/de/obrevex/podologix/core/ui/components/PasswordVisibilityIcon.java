/*
 * Chooses an icon and its description from a shared Boolean state: true selects the visibility-off
 * icon with the hide text, false the visibility icon with the show text, and both go to F5.b.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.material3.F5;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

public final class PasswordVisibilityIcon implements functions.SuspendAction {
    final MutableState sichtbarDelegate;

    public PasswordVisibilityIcon(MutableState sichtbarDelegate) {
        this.sichtbarDelegate = sichtbarDelegate;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, final int $changed) {
        if (($changed & 0b11) == 0b10) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        // The state must hold a Boolean; null throws NullPointerException on unboxing and any
        // other type ClassCastException.
        boolean isVisible = (Boolean) this.sichtbarDelegate.getValue();

        ImageVector icon;
        if (isVisible) {
            // reads the icon holder before the icon is built
            int style = icons.IconStyle.value;
            icon = common.Composables.visibilityOffIcon();
        } else {
            int style = icons.IconStyle.value;
            icon = vectors.IconCatalog.visibilityIcon();
        }

        // The same isVisible value chooses the string resource, so icon and text switch together.
        String desc = androidx.work.impl.x_2.Q($composer, isVisible ? res.Strings.ui_password_hide : res.Strings.ui_password_show);
        F5.b(icon, desc, null, 0L, $composer, 0, 0b1100);
    }
}
