/*
 * Content lambda that, unless skipped, passes the save icon from ActionIconProvider and the string
 * for customer_action_save, together with fixed remaining arguments, to F5.b.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import androidx.compose.material3.F5;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;
import graphics.ActionIconProvider;
import icons.FilledIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.res.strings.AppStringIds;

public final class SaveButtonContent implements Function2 {
    /**
     * Holds no state, so one shared instance serves every caller, including AnamnesisComposables.
     */
    public static final SaveButtonContent INSTANCE = new SaveButtonContent();

    public final void invoke(Composer composer, int i) {
        // Skips via skipToGroupEnd only when the low two bits of i are 2 and the composer allows
        // it.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            int stable = FilledIcons.$stable;
            F5.b(ActionIconProvider.saveIcon(), x_2.Q(composer, AppStringIds.customer_action_save), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
