/*
 * Mirrors R.string ids for the sync page's reload dialog and sync button and for two reminder
 * settings.
 */
package strings;

import de.obrevex.podologix.R;

/**
 * String ids of the sync status page and the reminder settings under the name its Java composables use; each is the id of the string of the
 * same name.
 */
public final class StringResources {
    /**
     * Title and message of the reload dialog.
     */
    public static final int sync_reload_title = R.string.sync_reload_title;
    public static final int sync_reload_message = R.string.sync_reload_message;
    /**
     * Button that starts a sync at once.
     */
    public static final int sync_status_sync_now = R.string.sync_status_sync_now;
    /**
     * Reminder lead-time value and the label of the SMS template field.
     */
    public static final int settings_reminders_minutes_before_value = R.string.settings_reminders_minutes_before_value;
    public static final int settings_sms_reminders_template_label = R.string.settings_sms_reminders_template_label;

    /**
     * Private constructor: the class holds only constants.
     */
    private StringResources() {
    }
}
