/*
 * Gives layout identifiers as static int fields with the prefix 0x7f0c. They run without a gap
 * except for the step from custom_dialog at 0x1e to 0x20.
 */
package app.res.ids;

public final class LayoutResourceIds {
    private LayoutResourceIds() {}
    public static int custom_dialog = 0x7f0c001e;
    /**
     * The two ime split_test layouts are next to each other at 0x20 and 0x21, followed directly by
     * the notification layouts from 0x22 to 0x27.
     */
    public static int ime_base_split_test_activity = 0x7f0c0020;
    public static int ime_secondary_split_test_activity = 0x7f0c0021;
    public static int notification_action = 0x7f0c0022;
    public static int notification_action_tombstone = 0x7f0c0023;
    public static int notification_template_custom_big = 0x7f0c0024;
    public static int notification_template_icon_group = 0x7f0c0025;
    public static int notification_template_part_chronometer = 0x7f0c0026;
    public static int notification_template_part_time = 0x7f0c0027;
}
