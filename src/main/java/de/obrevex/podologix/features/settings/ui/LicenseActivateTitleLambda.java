/*
 * Draws the license-activation dialog title as text, from a fixed string id held by the shared
 * INSTANCE.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;

public final class LicenseActivateTitleLambda implements u2.e_2 {
    public static final LicenseActivateTitleLambda INSTANCE = new LicenseActivateTitleLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer rVar, int i) {
        // The text is fetched through Q on each non-skipped pass, so it follows the composer's
        // current resources.
        if ((i & 3) != 2 || !rVar.getSkipping()) {
            Gb.b(androidx.work.impl.x_2.Q(rVar, app.strings.StringIds.settings_license_activate_dialog_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rVar, 0, 0, 131070);
            return;
        }
        rVar.skipToGroupEnd();
    }
}
