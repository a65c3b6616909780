/*
 * Holds mutable static integer identifiers for the text of the update check and the update dialog.
 * They cover the check action and its failed or up-to-date results, the dialog title, current and
 * new version labels, download, install and later prompts, release notes, and the permission
 * notice.
 */
package update.ids;

public final class UpdateStringIds {
  public static int update_check_action              = 2131624881;
  public static int update_check_failed              = 2131624882;
  public static int update_check_up_to_date          = 2131624883;
  public static int update_dialog_awaiting_confirmation = 2131624884;
  public static int update_dialog_current_version    = 2131624885;
  public static int update_dialog_downloading        = 2131624886;
  public static int update_dialog_failed             = 2131624887;
  public static int update_dialog_install            = 2131624888;
  public static int update_dialog_later              = 2131624889;
  public static int update_dialog_new_version        = 2131624890;
  public static int update_dialog_release_notes_title = 2131624891;
  public static int update_dialog_title              = 2131624892;
  public static int update_permission_required       = 2131624893;

  private UpdateStringIds() {}
}
