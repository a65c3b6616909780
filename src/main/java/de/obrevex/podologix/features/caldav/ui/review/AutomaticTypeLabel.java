/*
 * Supplies the text of Strings.caldav_review_type_automatic to Gb.b from a shared singleton
 * composable, which ComposableLambdas wraps as lambda_6; the untyped invoke unboxes the flags and
 * calls the typed one.
 */
package de.obrevex.podologix.features.caldav.ui.review;

import androidx.compose.material3.Gb;
import androidx.compose.material3.Typography;
import androidx.compose.material3.Yc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.work.impl.x_2;
import kotlin.Unit;
import functions.SuspendAction;
import resources.Strings;

public final class AutomaticTypeLabel implements SuspendAction {
    public static final AutomaticTypeLabel INSTANCE;

    static {
        INSTANCE = new AutomaticTypeLabel();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        Composer impl;
        String str;
        // The body is skipped only when $changed & 3 equals 2 and the composer is skipping. For
        // example, $changed 6 gives 2 and may skip, while 1 gives 1 and always runs.
        if ((($changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        str = x_2.Q(composer, Strings.caldav_review_type_automatic);
        ProvidableCompositionLocal compositionLocal = Yc.a;
        impl = composer;
        // The style argument is labelSmall from the Typography consumed out of Yc.a.
        Gb.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) impl.consume(compositionLocal)).getLabelSmall(), composer, 0, 0, 0xFFFE);
    }
}
