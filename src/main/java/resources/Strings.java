package resources;

import de.obrevex.podologix.R;

/**
 * String ids of the appointments calendar under the name its Java composables use; each is the id of the string
 * of the same name.
 */
public final class Strings {
    public static final int appointment_delete = R.string.appointment_delete;
    public static final int appointment_delete_title = R.string.appointment_delete_title;
    public static final int appointments_new_button = R.string.appointments_new_button;

    private Strings() {
    }
}
