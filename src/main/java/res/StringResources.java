/*
 * Mirrors R.string ids for attendance labels, the read-only license notice, and the treatment
 * editor's errors, image actions and buttons.
 */
package res;

/**
 * String ids under the name the Kotlin UI code uses; each is the id of the string of the same name.
 */
public final class StringResources {
    /**
     * Attendance state labels: attended, cancelled, no-show.
     */
    public static final int attendance_attended = R.string.attendance_attended;
    public static final int attendance_cancelled = R.string.attendance_cancelled;
    public static final int attendance_no_show = R.string.attendance_no_show;
    /**
     * Shown when the license allows reading only.
     */
    public static final int license_read_only_message = R.string.license_read_only_message;
    /**
     * Treatment editor errors: generic, loading and saving.
     */
    public static final int treatment_edit_error_generic = R.string.treatment_edit_error_generic;
    public static final int treatment_edit_error_load = R.string.treatment_edit_error_load;
    public static final int treatment_edit_error_save = R.string.treatment_edit_error_save;
    /**
     * Image actions: add by camera or gallery, delete and its failure, view.
     */
    public static final int treatment_image_add_camera = R.string.treatment_image_add_camera;
    public static final int treatment_image_add_gallery = R.string.treatment_image_add_gallery;
    public static final int treatment_image_delete = R.string.treatment_image_delete;
    public static final int treatment_image_delete_error = R.string.treatment_image_delete_error;
    public static final int treatment_image_view = R.string.treatment_image_view;
    /**
     * Buttons and the date picker action of the treatments screens.
     */
    public static final int treatments_action_cancel = R.string.treatments_action_cancel;
    public static final int treatments_action_confirm = R.string.treatments_action_confirm;
    public static final int treatments_action_save = R.string.treatments_action_save;
    public static final int treatments_action_select_date = R.string.treatments_action_select_date;

    /**
     * Private constructor: the class holds only constants.
     */
    private StringResources() {
    }
}
