/*
 * Mirrors R.string ids for the sync notice, the backup controls, the monthly report's lines and
 * the password visibility toggle.
 */
package res;

/**
 * String ids under the name the UI kit's Java code and the monthly report use; each is the id of the string of the same name.
 */
public final class Strings {
    /**
     * Dismiss action of the sync status notice.
     */
    public static final int sync_status_dismiss = R.string.sync_status_dismiss;
    /**
     * Backup folder choice and the cancel, export, import and import-confirm buttons.
     */
    public static final int backup_auto_change_folder = R.string.backup_auto_change_folder;
    public static final int backup_auto_choose_folder = R.string.backup_auto_choose_folder;
    public static final int backup_cancel_button = R.string.backup_cancel_button;
    public static final int backup_export_button = R.string.backup_export_button;
    public static final int backup_import_button = R.string.backup_import_button;
    public static final int backup_import_confirm_button = R.string.backup_import_confirm_button;
    /**
     * Monthly report hint and empty state.
     */
    public static final int monthly_report_caldav_hint = R.string.monthly_report_caldav_hint;
    public static final int monthly_report_empty = R.string.monthly_report_empty;
    /**
     * Labels that the monthly report places on its entries: cancelled, house visit, minutes, no
     * duration, no-show and untitled.
     */
    public static final int monthly_report_entry_cancelled = R.string.monthly_report_entry_cancelled;
    public static final int monthly_report_entry_house_visit_marker = R.string.monthly_report_entry_house_visit_marker;
    public static final int monthly_report_entry_minutes = R.string.monthly_report_entry_minutes;
    public static final int monthly_report_entry_no_duration = R.string.monthly_report_entry_no_duration;
    public static final int monthly_report_entry_no_show = R.string.monthly_report_entry_no_show;
    public static final int monthly_report_entry_untitled = R.string.monthly_report_entry_untitled;
    /**
     * Labels of the password visibility toggle.
     */
    public static final int ui_password_hide = R.string.ui_password_hide;
    public static final int ui_password_show = R.string.ui_password_show;

    /**
     * Private constructor: the class holds only constants.
     */
    private Strings() {
    }
}
