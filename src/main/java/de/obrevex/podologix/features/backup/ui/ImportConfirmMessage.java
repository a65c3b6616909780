package de.obrevex.podologix.features.backup.ui;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;

/**
 * A stateless singleton composable that shows the backup_import_confirm_message string, looked up
 * through x_2.Q, via Gb.b with default values for the remaining arguments. It skips its body when
 * (changed & 3) == 2 and the composer allows skipping. BackupLambdas wraps INSTANCE as lambda_6.
 */
public final class ImportConfirmMessage implements u2.e_2 {
    public static final ImportConfirmMessage INSTANCE;
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Gb.b(x_2.Q(composer, N1.a_2.backup_import_confirm_message), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    static {
        ImportConfirmMessage curInstance = new ImportConfirmMessage();
        INSTANCE = curInstance;
    }
}
