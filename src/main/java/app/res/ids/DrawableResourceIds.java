/*
 * Gives drawable identifiers as static int fields with the prefix 0x7f08. The values rise in name
 * order, with one jump between the ic_call group and the notification group.
 */
package app.res.ids;

public final class DrawableResourceIds {
    private DrawableResourceIds() {}
    /**
     * The ic_call fields fill 0x5b to 0x60 in alphabetical order. Each name ending in _low lies
     * one entry after its base name, for example 0x5b and 0x5c.
     */
    public static int ic_call_answer = 0x7f08005b;
    public static int ic_call_answer_low = 0x7f08005c;
    public static int ic_call_answer_video = 0x7f08005d;
    public static int ic_call_answer_video_low = 0x7f08005e;
    public static int ic_call_decline = 0x7f08005f;
    public static int ic_call_decline_low = 0x7f080060;
    /**
     * Entries 0x61 to 0x6a have no field, so the notification group starts at 0x6b. From there it
     * runs without a gap to 0x77.
     */
    public static int notification_action_background = 0x7f08006b;
    public static int notification_bg = 0x7f08006c;
    public static int notification_bg_low = 0x7f08006d;
    public static int notification_bg_low_normal = 0x7f08006e;
    public static int notification_bg_low_pressed = 0x7f08006f;
    public static int notification_bg_normal = 0x7f080070;
    public static int notification_bg_normal_pressed = 0x7f080071;
    public static int notification_icon_background = 0x7f080072;
    public static int notification_oversize_large_icon_bg = 0x7f080073;
    public static int notification_template_icon_bg = 0x7f080074;
    public static int notification_template_icon_low_bg = 0x7f080075;
    public static int notification_tile_bg = 0x7f080076;
    public static int notify_panel_notification_icon_bg = 0x7f080077;
}
