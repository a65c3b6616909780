/*
 * Shared through INSTANCE, this stateless composable body obtains an ImageVector from l1.c_2.g and
 * passes it to F5.b with a null second argument.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconContent implements u2.e_2 {
    public static final IconContent INSTANCE = new IconContent();

    public IconContent() {
    }

    @Override
    public Object invoke(Object composer, Object ignored1) {
        invoke((Composer) composer, ((java.lang.Number) ignored1).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int ignored) {
        // When the low two bits of the mask equal 2 and the composer is skipping, the body returns
        // before fetching the icon.
        if ((ignored & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        ImageVector icon = l1.c_2.g();
        F5.b(icon, null, null, 0L, composer, 48, 12);
    }
}
