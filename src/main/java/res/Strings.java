package res;

/**
 * String ids under the name the UI kit's Java code uses; each is the id of the string of the same name.
 */
public final class Strings {
    public static final int backup_auto_change_folder = R.string.backup_auto_change_folder;
    public static final int backup_auto_choose_folder = R.string.backup_auto_choose_folder;
    public static final int backup_cancel_button = R.string.backup_cancel_button;
    public static final int backup_export_button = R.string.backup_export_button;
    public static final int backup_import_button = R.string.backup_import_button;
    public static final int backup_import_confirm_button = R.string.backup_import_confirm_button;
    public static final int ui_password_hide = R.string.ui_password_hide;
    public static final int ui_password_show = R.string.ui_password_show;

    private Strings() {
    }
}
