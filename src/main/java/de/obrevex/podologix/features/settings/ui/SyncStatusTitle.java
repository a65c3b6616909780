/*
 * Shared through INSTANCE, this stateless composable body reads the sync_status_title string with
 * x_2.Q and passes it straight to Gb.b.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;

public final class SyncStatusTitle implements u2.e_2 {
    public static final SyncStatusTitle INSTANCE = new SyncStatusTitle();

    public SyncStatusTitle() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int i) {
        // If the low two bits of the mask equal 2 and the composer is skipping, nothing is
        // emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Gb.b(x_2.Q(composer, app.strings.StringIds.sync_status_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
