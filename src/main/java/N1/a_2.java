/*
 * Exposes four backup-section string resource ids as public static int fields, each copying the
 * matching R.string value. The private constructor leaves the class as a holder that is never
 * instantiated.
 */
package N1;

import de.obrevex.podologix.features.backup.R;

/**
 * String ids of the backup section under the name its Java composables use; each is the id of the string of the
 * same name.
 */
public final class a_2 {
    public static final int backup_import_confirm_message = R.string.backup_import_confirm_message;
    public static final int backup_import_confirm_title = R.string.backup_import_confirm_title;
    public static final int backup_reminder_every_days = R.string.backup_reminder_every_days;
    public static final int backup_reminder_off = R.string.backup_reminder_off;

    private a_2() {
    }
}
