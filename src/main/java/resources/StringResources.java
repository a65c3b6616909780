/*
 * Mirrors two R.string ids of the calendar's appointment deletion dialog.
 */
package resources;

import de.obrevex.podologix.R;

/**
 * Format-string ids of the appointments calendar under the name its Java composables use; each is the id of the
 * string of the same name.
 */
public final class StringResources {
    public static final int appointment_delete_message = R.string.appointment_delete_message;
    public static final int appointment_delete_confirm = R.string.appointment_delete_confirm;

    /**
     * Private constructor: the class holds only constants.
     */
    private StringResources() {
    }
}
