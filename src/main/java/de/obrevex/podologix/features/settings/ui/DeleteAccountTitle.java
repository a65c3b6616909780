package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;
import app.strings.StringIds;

public final class DeleteAccountTitle implements u2.e_2 {
    /**
     * This holds no state, so one shared instance serves every caller.
     */
    public static final DeleteAccountTitle INSTANCE = new DeleteAccountTitle();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        // The title text is looked up through the composer from the delete-account title id. Every
        // other argument is zero, null or false.
        Gb.b(androidx.work.impl.x_2.Q(composer, StringIds.settings_delete_account_title), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
