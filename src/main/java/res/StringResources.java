package res;

/**
 * String ids under the name the Kotlin UI code uses; each is the id of the string of the same name.
 */
public final class StringResources {
    public static final int attendance_attended = R.string.attendance_attended;
    public static final int attendance_cancelled = R.string.attendance_cancelled;
    public static final int attendance_no_show = R.string.attendance_no_show;

    private StringResources() {
    }
}
