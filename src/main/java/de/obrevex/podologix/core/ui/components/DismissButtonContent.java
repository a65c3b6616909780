/*
 * Draws a dismiss button through G8.i, passing the stored dismiss callback first and, as content,
 * an h_2.e wrapper around a DismissButtonText that holds the stored label.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissButtonContent implements Function2 {
    final Function0 onDismiss;
    final String dismissText;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // Skips only when the low two bits of $changed equal 2 and the composer is skipping;
        // $changed 2 on a skipping composer skips, while 0 or 1 always draws.
        if ((($changed & 3) == 2) && composer.getSkipping())
            composer.skipToGroupEnd();
        else {
            G8.i(this.onDismiss, null, false, null, null, null, null, 
                    null, null, 
                    h_2.e(-2067595141, 
                            new DismissButtonText(this.dismissText), composer), 
                    composer, 805306368, 510);
        }
    }

    public DismissButtonContent(Function0 onDismiss, String dismissText) {
        this.onDismiss = onDismiss;
        this.dismissText = dismissText;
    }
}
