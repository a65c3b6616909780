package strings;

import de.obrevex.podologix.R;

/**
 * String ids of the sync status page under the name its Java composables use; each is the id of the string of the
 * same name.
 */
public final class StringResources {
    public static final int sync_reload_title = R.string.sync_reload_title;
    public static final int sync_reload_message = R.string.sync_reload_message;
    public static final int sync_status_sync_now = R.string.sync_status_sync_now;

    private StringResources() {
    }
}
