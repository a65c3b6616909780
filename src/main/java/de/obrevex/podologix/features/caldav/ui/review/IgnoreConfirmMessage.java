/*
 * Formats Strings.caldav_review_ignore_confirm_message through x_2.P, with displayName as its sole
 * format argument, and passes the result to Gb.b with no explicit style.
 */
package de.obrevex.podologix.features.caldav.ui.review;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;
import kotlin.Unit;
import functions.SuspendAction;
import resources.Strings;

public final class IgnoreConfirmMessage implements SuspendAction {
    /**
     * Set once in the constructor and placed in the argument array as given, null included.
     */
    final String displayName;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits of the flags are 2 and the composer is skipping.
        if ((changed & 3) == 2) {
            if(composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        Gb.b(x_2.P(Strings.caldav_review_ignore_confirm_message, new Object[]{this.displayName}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
    }

    public IgnoreConfirmMessage(String displayName) {
        this.displayName = displayName;
    }
}
