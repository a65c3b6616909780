/*
 * Draws the backup-key dialog title as text. The generic invoke unboxes the Composer and the
 * changed flags and hands them to the typed invoke, which either draws the text or skips the
 * group.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;

public final class BackupKeyTitleLambda implements u2.e_2 {
    public static final BackupKeyTitleLambda INSTANCE = new BackupKeyTitleLambda();

    @Override // u2.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer rVar, int i) {
        // Skips the group only when the low two flag bits equal 2 and the composer can skip. Any
        // other bits, or a composer that cannot skip, redraw the title.
        if ((i & 3) != 2 || !rVar.getSkipping()) {
            Gb.b(androidx.work.impl.x_2.Q(rVar, app.strings.StringIds.settings_backup_key_dialog_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rVar, 0, 0, 131070);
            return;
        }
        rVar.skipToGroupEnd();
    }
}
