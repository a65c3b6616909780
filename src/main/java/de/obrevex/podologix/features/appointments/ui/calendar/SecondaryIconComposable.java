/*
 * A shared composable body that passes ExceptionFilter.secondaryIcon() to F5.b with no string and
 * the values 0b00110000 and 12, the same arguments ButtonIconComposable uses for its vector.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.F5;

import app.model.ExceptionFilter;
import icons.FilledIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondaryIconComposable implements Function2 {
    public static final SecondaryIconComposable INSTANCE = new SecondaryIconComposable();

    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The early return happens only when the low two bits of $changed are 2 and the composer
        // is skipping; e.g. $changed 7 gives 3 and always runs the body.
        if (($changed & 3) == 2) {
            Composer composerImpl = $composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        FilledIcons filled = FilledIcons.INSTANCE;
        F5.b(ExceptionFilter.secondaryIcon(), null, null, 0L, $composer, 0b00110000, 12);
    }
}
