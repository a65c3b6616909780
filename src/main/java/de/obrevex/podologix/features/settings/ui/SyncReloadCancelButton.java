/*
 * Supplies the cancel label of the sync reload prompt as one shared object without state. Its
 * invoke reads the label from resources and passes it, with fixed defaults, to Gb.b, unless the
 * composer may skip.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;
import de.obrevex.podologix.R;

/**
 * Stateless singleton that draws the label of the sync-reload prompt's cancel button (SettingsLambdaRegistry's
 * lambda_2); the row scope is unused.
 */
public final class SyncReloadCancelButton implements u2.f {
    public static final SyncReloadCancelButton INSTANCE = new SyncReloadCancelButton();

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Masking the flags with 17 keeps two bits. When they read 16 and the composer is
        // skipping, the earlier output stands; flags of 0 or 17 always run the body again.
        if ((((Number) changed).intValue() & 17) != 16 || !c.getSkipping()) {
            Gb.b(x_2.Q(c, R.string.sync_reload_cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
