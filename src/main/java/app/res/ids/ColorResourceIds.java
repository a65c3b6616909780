/*
 * Gives colour identifiers as static int fields. All share the prefix 0x7f06 and differ only in
 * the low 16 bits.
 */
package app.res.ids;

public final class ColorResourceIds {
    /**
     * The private constructor stops anyone from making an instance, so the fields are only read
     * through the class.
     */
    private ColorResourceIds() {}
    public static int androidx_core_ripple_material_light = 0x7f06001b;
    public static int androidx_core_secondary_text_default_material_light = 0x7f06001c;
    public static int call_notification_answer_color = 0x7f06002f;
    public static int call_notification_decline_color = 0x7f060030;
    public static int notification_action_color_filter = 0x7f060047;
    public static int notification_icon_bg_color = 0x7f060048;
}
