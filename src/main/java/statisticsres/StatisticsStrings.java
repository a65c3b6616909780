/*
 * Holds the two month-navigation string ids as literal numbers rather than R references.
 */
package statisticsres;

/**
 * String resource ids of the monthly report's month navigation (fixed in res/values/public.xml).
 */
public final class StatisticsStrings {

    public static int monthly_report_next_month = 2131624521;

    public static int monthly_report_previous_month = 2131624525;

    private StatisticsStrings() {}
}
