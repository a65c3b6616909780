/*
 * Gives dimension identifiers as static int fields, all with the prefix 0x7f06 plus one, that is
 * 0x7f07. The values rise in the same order as the field names, and no two fields share a value.
 */
package app.res.ids;

public final class DimenResourceIds {
    /**
     * These are mutable statics rather than constants, so every read goes through the field at run
     * time instead of being inlined.
     */
    private DimenResourceIds() {}
    /**
     * The four compat_button fields take the consecutive entries 0x53 to 0x56. The horizontal and
     * vertical pair of each kind therefore sit next to each other.
     */
    public static int compat_button_inset_horizontal_material = 0x7f070053;
    public static int compat_button_inset_vertical_material = 0x7f070054;
    public static int compat_button_padding_horizontal_material = 0x7f070055;
    public static int compat_button_padding_vertical_material = 0x7f070056;
    public static int compat_control_corner_material = 0x7f070057;
    public static int compat_notification_large_icon_max_height = 0x7f070058;
    public static int compat_notification_large_icon_max_width = 0x7f070059;
    /**
     * From here the values run without a gap from 0x64 to 0x72. Because entry 0x5a to 0x63 are
     * absent, no code may step from compat_notification_large_icon_max_width to
     * notification_action_icon_size by adding 1.
     */
    public static int notification_action_icon_size = 0x7f070064;
    public static int notification_action_text_size = 0x7f070065;
    public static int notification_big_circle_margin = 0x7f070066;
    public static int notification_content_margin_start = 0x7f070067;
    public static int notification_large_icon_height = 0x7f070068;
    public static int notification_large_icon_width = 0x7f070069;
    public static int notification_main_column_padding_top = 0x7f07006a;
    public static int notification_media_narrow_margin = 0x7f07006b;
    public static int notification_right_icon_size = 0x7f07006c;
    public static int notification_right_side_padding_top = 0x7f07006d;
    public static int notification_small_icon_background_padding = 0x7f07006e;
    public static int notification_small_icon_size_as_large = 0x7f07006f;
    public static int notification_subtext_size = 0x7f070070;
    public static int notification_top_pad = 0x7f070071;
    public static int notification_top_pad_large_text = 0x7f070072;
}
