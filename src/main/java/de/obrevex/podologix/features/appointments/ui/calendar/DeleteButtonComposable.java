/*
 * A shared composable body with no parameters that passes F5.b the delete vector, the string
 * resolved for Strings.appointment_delete and a value derived from the current ColorScheme.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.F5;
import androidx.compose.material3.c1_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import icons.IconDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.Strings;
import vectors.BehandlungseintragCrypto;

public final class DeleteButtonComposable implements Function2 {
    public static final DeleteButtonComposable INSTANCE = new DeleteButtonComposable();

    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed are 2 and the composer is
        // skipping; in that case nothing is read from the composition, including the color scheme
        // below.
        if (($changed & 3) == 2) {
            Composer composerImpl = $composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        int marker = IconDefaults.marker;
        androidx.compose.ui.graphics.vector.ImageVector icon = BehandlungseintragCrypto.deleteIcon();
        String description = androidx.work.impl.x_2.Q($composer, Strings.appointment_delete);
        ProvidableCompositionLocal colorSchemeLocal = c1_2.a;
        // The ColorScheme comes from consume on the composition local c1_2.a, so the value passed
        // follows whichever scheme is provided above this point in the tree.
        F5.b(icon, description, null, obf.ComposeKt.getW((androidx.compose.material3.ColorScheme) $composer.consume(colorSchemeLocal)), $composer, 0, 4);
    }
}
