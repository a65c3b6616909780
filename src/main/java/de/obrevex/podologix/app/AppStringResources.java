/*
 * Holds a flat table of named int ids for the app name and the home screen's texts: menu entries,
 * the next-appointment card, the demo, verification, deletion, backup and review banners, and a
 * system message. Every field is static and not final, so Java does not inline the values into
 * callers, and code reading a field such as home_menu_calendar loads its current value each time.
 */
package de.obrevex.podologix.app;

public final class AppStringResources {
    /**
     * The two app-name ids stand apart from the home_ block, and their values differ by one:
     * app_name is 2131623997 and app_name_debug is 2131623998.
     */
    public static int app_name = 2131623997;

    public static int app_name_debug = 2131623998;

    public static int home_appointment_review_action = 2131624398;

    public static int home_appointment_review_dismiss = 2131624399;

    public static int home_appointment_review_subtitle = 2131624400;

    public static int home_appointment_review_title = 2131624401;

    public static int home_backup_reminder_action = 2131624402;

    public static int home_backup_reminder_later = 2131624403;

    public static int home_backup_reminder_subtitle = 2131624404;

    public static int home_backup_reminder_title = 2131624405;

    public static int home_deletion_banner_action = 2131624406;

    public static int home_deletion_banner_subtitle = 2131624407;

    public static int home_deletion_banner_title = 2131624408;

    public static int home_deletion_cancel_failed = 2131624409;

    public static int home_deletion_cancel_success = 2131624410;

    /**
     * The demo banner has separate ids for its normal, last-day, expired, grace, read-only,
     * blocked and license-expired states, so each state has its own title or subtitle id.
     */
    public static int home_demo_banner_action = 2131624411;

    public static int home_demo_banner_blocked_subtitle = 2131624412;

    public static int home_demo_banner_blocked_title = 2131624413;

    public static int home_demo_banner_days = 2131624414;

    public static int home_demo_banner_expired = 2131624415;

    public static int home_demo_banner_expired_title = 2131624416;

    public static int home_demo_banner_grace_subtitle = 2131624417;

    public static int home_demo_banner_last_day = 2131624418;

    public static int home_demo_banner_license_expired_title = 2131624419;

    public static int home_demo_banner_read_only_subtitle = 2131624420;

    public static int home_demo_banner_title = 2131624421;

    public static int home_demo_banner_upgrade = 2131624422;

    public static int home_menu_calendar = 2131624423;

    public static int home_menu_calendar_subtitle = 2131624424;

    public static int home_menu_customers = 2131624425;

    public static int home_menu_customers_subtitle = 2131624426;

    public static int home_menu_dokumente = 2131624427;

    public static int home_menu_dokumente_subtitle = 2131624428;

    public static int home_menu_new_customer = 2131624429;

    public static int home_menu_new_customer_subtitle = 2131624430;

    public static int home_menu_settings = 2131624431;

    public static int home_menu_settings_subtitle = 2131624432;

    public static int home_menu_statistics = 2131624433;

    public static int home_menu_statistics_subtitle = 2131624434;

    /**
     * The next-appointment group covers today, tomorrow, a count of days, a time, a with-line and
     * the case where there is no appointment.
     */
    public static int home_next_appointment_in_days = 2131624435;

    public static int home_next_appointment_none = 2131624436;

    public static int home_next_appointment_time = 2131624437;

    public static int home_next_appointment_title = 2131624438;

    public static int home_next_appointment_today = 2131624439;

    public static int home_next_appointment_tomorrow = 2131624440;

    public static int home_next_appointment_with = 2131624441;

    public static int home_system_message_dismiss = 2131624442;

    public static int home_system_message_title = 2131624443;

    public static int home_verification_banner_action = 2131624444;

    public static int home_verification_banner_subtitle = 2131624445;

    public static int home_verification_banner_title = 2131624446;

    public static int home_verification_resend_failed = 2131624447;

    public static int home_verification_resend_sent = 2131624448;

    /**
     * license_read_only_message lies outside the home_ prefix, and its value jumps three past
     * home_verification_resend_sent, from 2131624448 to 2131624451.
     */
    public static int license_read_only_message = 2131624451;

    /**
     * The constructor is private, so the class only carries static fields and is never
     * instantiated.
     */
    private AppStringResources() {
        super();
    }
}
