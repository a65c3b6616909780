/*
 * Mirrors R.string ids for appointment deletion and creation, the license refresh, the CalDAV
 * review controls, and the customer's prescription and next-appointment cards.
 */
package resources;

import de.obrevex.podologix.R;

/**
 * String ids of the appointments calendar, the CalDAV review and the customer detail's prescription and next-appointment cards under the name its Java composables use; each is the id of the string
 * of the same name.
 */
public final class Strings {
    /**
     * Delete action and the title of its dialog.
     */
    public static final int appointment_delete = R.string.appointment_delete;
    /**
     * Settings action that refreshes the license.
     */
    public static final int settings_license_refresh = R.string.settings_license_refresh;
    public static final int appointment_delete_title = R.string.appointment_delete_title;
    /**
     * Button that starts a new appointment.
     */
    public static final int appointments_new_button = R.string.appointments_new_button;
    /**
     * Confirmation dialog shown before a CalDAV entry is ignored.
     */
    public static final int caldav_review_ignore_confirm_message = R.string.caldav_review_ignore_confirm_message;
    public static final int caldav_review_ignore_confirm_title = R.string.caldav_review_ignore_confirm_title;
    /**
     * Review modes: create a new appointment or link to an existing one.
     */
    public static final int caldav_review_mode_create = R.string.caldav_review_mode_create;
    public static final int caldav_review_mode_link = R.string.caldav_review_mode_link;
    public static final int caldav_review_reload = R.string.caldav_review_reload;
    /**
     * Appointment type choices in the review: automatic, house visit, practice.
     */
    public static final int caldav_review_type_automatic = R.string.caldav_review_type_automatic;
    public static final int caldav_review_type_house_visit = R.string.caldav_review_type_house_visit;
    public static final int caldav_review_type_practice = R.string.caldav_review_type_practice;
    /**
     * Shown when the license allows reading only.
     */
    public static final int license_read_only_message = R.string.license_read_only_message;
    /**
     * Prescription card: no open prescriptions, or their summary.
     */
    public static final int customer_no_open_prescriptions = R.string.customer_no_open_prescriptions;
    public static final int customer_prescriptions_summary = R.string.customer_prescriptions_summary;
    /**
     * Next-appointment card: none upcoming, or its title.
     */
    public static final int customer_no_upcoming_appointments = R.string.customer_no_upcoming_appointments;
    public static final int customer_next_appointment_title = R.string.customer_next_appointment_title;

    /**
     * Private constructor: the class holds only constants.
     */
    private Strings() {
    }
}
