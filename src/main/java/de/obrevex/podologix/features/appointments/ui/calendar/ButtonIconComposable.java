/*
 * A shared composable body with no parameters that passes the vector from W_2.i() to F5.b with no
 * string and the fixed values 0b00110000 and 12.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.F5;

import icons.FilledIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.internal.W_2;

public final class ButtonIconComposable implements Function2 {
    public static final ButtonIconComposable INSTANCE = new ButtonIconComposable();

    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and the composer is skipping;
        // e.g. $changed 6 (binary 110) with skipping on returns early, while 3 always runs the
        // body.
        if (($changed & 3) == 2) {
            Composer composerImpl = $composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        FilledIcons filled = FilledIcons.INSTANCE;
        F5.b(W_2.i(), null, null, 0L, $composer, 0b00110000, 12);
    }
}
