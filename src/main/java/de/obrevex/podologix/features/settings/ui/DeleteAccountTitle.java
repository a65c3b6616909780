/*
 * Stateless singleton content lambda: it resolves StringIds.settings_delete_account_title through
 * x_2.Q with the composer, then passes the text to Gb.b with placeholder arguments and the mask
 * 131070.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;
import app.strings.StringIds;

public final class DeleteAccountTitle implements u2.e_2 {
    public static final DeleteAccountTitle INSTANCE = new DeleteAccountTitle();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // The body is skipped through skipToGroupEnd only when the low two bits of changed are 2
        // and the composer reports that it is skipping; in every other case the text is resolved
        // again.
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        Gb.b(androidx.work.impl.x_2.Q(composer, StringIds.settings_delete_account_title), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
