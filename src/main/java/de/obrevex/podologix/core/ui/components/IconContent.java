/*
 * Composes a single icon from the stored ImageVector through F5.b, unless the composer allows this
 * group to be skipped.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.material3.F5;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class IconContent implements functions.SuspendAction {
    final androidx.compose.ui.graphics.vector.ImageVector icon;

    public IconContent(final androidx.compose.ui.graphics.vector.ImageVector icon) {
        this.icon = icon;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        // Any Number works as changed here, since intValue is used rather than a cast to Integer.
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
        // Both flag words are constants, so nothing from $changed reaches F5.b.
        F5.b(this.icon, null, null, 0L, $composer, 0b110000, 0b1100);
    }
}
