/*
 * Passes the text of Strings.caldav_review_ignore_confirm_title to Gb.b from a shared singleton;
 * ComposableLambdas wraps it as lambda_13.
 */
package de.obrevex.podologix.features.caldav.ui.review;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;
import kotlin.Unit;
import functions.SuspendAction;
import resources.Strings;

public final class IgnoreConfirmTitle implements SuspendAction {
    public static final IgnoreConfirmTitle INSTANCE;

    static {
        INSTANCE = new IgnoreConfirmTitle();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The untyped entry unboxes the flags, so an argument that is not a Number fails the cast;
        // it then returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        if ((($changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        // No style is read; null fills the style slot.
        Gb.b(x_2.Q(composer, Strings.caldav_review_ignore_confirm_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
    }
}
