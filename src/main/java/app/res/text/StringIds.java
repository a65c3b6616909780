/*
 * Holds integer identifiers for monthly-report and statistics text as static fields, so other code
 * can refer to each entry by name; the private constructor keeps the class from being
 * instantiated.
 */
package app.res.text;

public final class StringIds {
    /**
     * These fields are static but not final, so callers read the current value at run time instead
     * of having it copied into their own compiled code; changing a number here takes effect
     * without recompiling them.
     */
    public static int monthly_report_all_day_note = 2131624509;
    public static int monthly_report_caldav_hint = 2131624510;
    public static int monthly_report_empty = 2131624511;
    public static int monthly_report_entries_title = 2131624512;
    public static int monthly_report_entry_cancelled = 2131624513;
    public static int monthly_report_entry_house_visit_marker = 2131624514;
    public static int monthly_report_entry_minutes = 2131624515;
    public static int monthly_report_entry_no_duration = 2131624516;
    public static int monthly_report_entry_no_show = 2131624517;
    public static int monthly_report_entry_untitled = 2131624518;
    public static int monthly_report_hours = 2131624519;
    public static int monthly_report_house_visits = 2131624520;
    public static int monthly_report_next_month = 2131624521;
    public static int monthly_report_not_worked = 2131624522;
    public static int monthly_report_open = 2131624523;
    public static int monthly_report_practice = 2131624524;
    public static int monthly_report_previous_month = 2131624525;
    public static int monthly_report_summary_title = 2131624526;
    public static int monthly_report_title = 2131624527;
    public static int monthly_report_worked = 2131624528;
    /**
     * The statistics entries start a separate run of numbers, each one more than the last in the
     * order listed.
     */
    public static int statistics_appointments_section_title = 2131624809;
    public static int statistics_appointments_this_month_label = 2131624810;
    public static int statistics_appointments_this_week_label = 2131624811;
    public static int statistics_appointments_weekday_label = 2131624812;
    public static int statistics_customers_count_label = 2131624813;
    public static int statistics_customers_section_title = 2131624814;
    public static int statistics_title = 2131624815;

    private StringIds() {
    }
}
