/*
 * Composable content that draws its stored ImageVector through F5.b with a null second argument,
 * unless Compose reports the call can be skipped.
 */
package de.obrevex.podologix.features.auth.ui;

import androidx.compose.material3.F5;

public final class IconContent implements kotlin.jvm.functions.Function2 {
    final androidx.compose.ui.graphics.vector.ImageVector icon;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Narrows the generic call to the typed overload. p2 must be a Number or the cast throws.
        invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skip the body when nothing changed and the composer allows skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Reached when changed & 3 is not 2, for example changed = 7 gives 3. It is also
            // reached for changed = 6 when getSkipping() is false.
            F5.b(this.icon, null, null, 0L, composer, 0x30, 0xc);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public IconContent(androidx.compose.ui.graphics.vector.ImageVector icon) {
        this.icon = icon;
    }
}
