/*
 * Mirrors the CalDAV card's R.string ids for changing the password and for the visibility toggle.
 */
package resources;

import de.obrevex.podologix.R;

/** String ids of the CalDAV card under the name its Java composables use; each is the id of the string of the same name. */
public final class CalDavStringRes {
    /**
     * Titles of the confirm and success dialogs for changing the CalDAV password.
     */
    public static final int caldav_change_password_confirm_title = R.string.caldav_change_password_confirm_title;
    public static final int caldav_change_password_success_title = R.string.caldav_change_password_success_title;
    /**
     * Labels of the password visibility toggle.
     */
    public static final int caldav_password_hide = R.string.caldav_password_hide;
    public static final int caldav_password_show = R.string.caldav_password_show;

    /**
     * Private constructor: the class holds only constants.
     */
    private CalDavStringRes() {
    }
}
