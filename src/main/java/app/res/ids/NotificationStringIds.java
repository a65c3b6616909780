/*
 * Gives call and status bar string identifiers with the prefix 0x7f0e, the same prefix that
 * AppStringIds uses. The two classes share one numbering space, so a new value in either must not
 * repeat a value in the other. The call_notification values 0x137 to 0x13d fall between the two
 * AppStringIds runs, which end at 0x3b and begin again at 0x143.
 */
package app.res.ids;

public final class NotificationStringIds {
    private NotificationStringIds() {}
    public static int call_notification_answer_action = 0x7f0e0137;
    public static int call_notification_answer_video_action = 0x7f0e0138;
    public static int call_notification_decline_action = 0x7f0e0139;
    public static int call_notification_hang_up_action = 0x7f0e013a;
    public static int call_notification_incoming_text = 0x7f0e013b;
    public static int call_notification_ongoing_text = 0x7f0e013c;
    public static int call_notification_screening_text = 0x7f0e013d;
    /**
     * This value, 0x7f0e0370, is above every AppStringIds value, whose highest is 0x7f0e0203.
     */
    public static int status_bar_notification_info_overflow = 0x7f0e0370;
}
