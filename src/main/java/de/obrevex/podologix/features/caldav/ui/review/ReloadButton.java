/*
 * Passes W_2.l() and the text of Strings.caldav_review_reload to F5.b from a shared singleton
 * composable; ViewModelButton uses it through lambda_1 of ComposableLambdas.
 */
package de.obrevex.podologix.features.caldav.ui.review;

import androidx.compose.material3.F5;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;
import kotlin.Unit;
import dimens.EditDimens;
import functions.SuspendAction;
import resources.Strings;

public final class ReloadButton implements SuspendAction {
    public static final ReloadButton INSTANCE;

    static {
        INSTANCE = new ReloadButton();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags, which must be a Number, and returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // The body is skipped when the low two bits of $changed are 2 and the composer is
        // skipping.
        if ((($changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        // Read but not used.
        int dimen = EditDimens.value;
        F5.b(kotlinx.serialization.json.internal.W_2.l(), x_2.Q(composer, Strings.caldav_review_reload), null, 0L, composer, 0, 12);
    }
}
