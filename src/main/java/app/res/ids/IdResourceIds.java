/*
 * Gives view and tag identifiers as static int fields, each with the prefix 0x7f09. The values
 * follow the alphabetical order of the field names as text, not the numbers inside them. Code that
 * needs a given numbered entry must therefore name its field rather than compute an offset. The
 * values are unique and rise down the list, but with gaps, so adding 1 to one field does not
 * reliably give the next.
 */
package app.res.ids;

public final class IdResourceIds {
    /**
     * The fields are not final. Any class can reassign one, and every later reader sees the new
     * value, so each one works as a shared global.
     */
    private IdResourceIds() {}
    public static int accessibility_action_clickable_span = 0x7f090006;
    /**
     * The 32 accessibility_custom_action fields, _0 to _31, fill the contiguous range 0x7f090007
     * to 0x7f090026, but the suffixes sort as text. As a result _0 is 0x07 and _1 is 0x08, yet _10
     * is 0x09 and _2 is 0x13. So _0 plus 2 gives _10, not _2, and a lookup by number has to go
     * through the named fields.
     */
    public static int accessibility_custom_action_0 = 0x7f090007;
    public static int accessibility_custom_action_1 = 0x7f090008;
    public static int accessibility_custom_action_10 = 0x7f090009;
    public static int accessibility_custom_action_11 = 0x7f09000a;
    public static int accessibility_custom_action_12 = 0x7f09000b;
    public static int accessibility_custom_action_13 = 0x7f09000c;
    public static int accessibility_custom_action_14 = 0x7f09000d;
    public static int accessibility_custom_action_15 = 0x7f09000e;
    public static int accessibility_custom_action_16 = 0x7f09000f;
    public static int accessibility_custom_action_17 = 0x7f090010;
    public static int accessibility_custom_action_18 = 0x7f090011;
    public static int accessibility_custom_action_19 = 0x7f090012;
    /**
     * Because of the text ordering, _2 comes after _19 at 0x7f090013, twelve entries past _0
     * instead of two.
     */
    public static int accessibility_custom_action_2 = 0x7f090013;
    public static int accessibility_custom_action_20 = 0x7f090014;
    public static int accessibility_custom_action_21 = 0x7f090015;
    public static int accessibility_custom_action_22 = 0x7f090016;
    public static int accessibility_custom_action_23 = 0x7f090017;
    public static int accessibility_custom_action_24 = 0x7f090018;
    public static int accessibility_custom_action_25 = 0x7f090019;
    public static int accessibility_custom_action_26 = 0x7f09001a;
    public static int accessibility_custom_action_27 = 0x7f09001b;
    public static int accessibility_custom_action_28 = 0x7f09001c;
    public static int accessibility_custom_action_29 = 0x7f09001d;
    public static int accessibility_custom_action_3 = 0x7f09001e;
    public static int accessibility_custom_action_30 = 0x7f09001f;
    public static int accessibility_custom_action_31 = 0x7f090020;
    public static int accessibility_custom_action_4 = 0x7f090021;
    public static int accessibility_custom_action_5 = 0x7f090022;
    public static int accessibility_custom_action_6 = 0x7f090023;
    public static int accessibility_custom_action_7 = 0x7f090024;
    public static int accessibility_custom_action_8 = 0x7f090025;
    public static int accessibility_custom_action_9 = 0x7f090026;
    /**
     * After the custom actions the values skip ahead: 0x26 jumps to 0x2e, and 0x2f, 0x32 to 0x36
     * and others have no field. Consecutive fields are therefore not consecutive integers.
     */
    public static int action_container = 0x7f09002e;
    public static int action_divider = 0x7f090030;
    public static int action_image = 0x7f090031;
    public static int action_text = 0x7f090037;
    public static int actions = 0x7f090038;
    public static int async = 0x7f09003e;
    public static int blocking = 0x7f090040;
    public static int chronometer = 0x7f09004b;
    public static int dialog_button = 0x7f090056;
    public static int edit_text_id = 0x7f090059;
    public static int forever = 0x7f090061;
    public static int hide_ime_id = 0x7f090065;
    public static int icon = 0x7f090069;
    public static int icon_group = 0x7f09006a;
    public static int info = 0x7f09006d;
    public static int italic = 0x7f090070;
    /**
     * line1 and line3 hold neighbouring values, 0x71 and 0x72. Their suffixes say nothing about
     * the spacing of their values.
     */
    public static int line1 = 0x7f090071;
    public static int line3 = 0x7f090072;
    public static int normal = 0x7f09007b;
    public static int notification_background = 0x7f09007c;
    public static int notification_main_column = 0x7f09007d;
    public static int notification_main_column_container = 0x7f09007e;
    public static int right_icon = 0x7f090087;
    public static int right_side = 0x7f090088;
    /**
     * The tag_ fields take the unbroken run 0xa6 to 0xb2 in alphabetical order. No tag_ value
     * equals any other field's value here, so using them as keys does not clash with the view
     * identifiers above.
     */
    public static int tag_accessibility_actions = 0x7f0900a6;
    public static int tag_accessibility_clickable_spans = 0x7f0900a7;
    public static int tag_accessibility_heading = 0x7f0900a8;
    public static int tag_accessibility_pane_title = 0x7f0900a9;
    public static int tag_on_apply_window_listener = 0x7f0900aa;
    public static int tag_on_receive_content_listener = 0x7f0900ab;
    public static int tag_on_receive_content_mime_types = 0x7f0900ac;
    public static int tag_screen_reader_focusable = 0x7f0900ad;
    public static int tag_state_description = 0x7f0900ae;
    public static int tag_transition_group = 0x7f0900af;
    public static int tag_unhandled_key_event_manager = 0x7f0900b0;
    public static int tag_unhandled_key_listeners = 0x7f0900b1;
    public static int tag_window_insets_animation_callback = 0x7f0900b2;
    /**
     * text, text2, time and title end the list. The jump from 0xb4 to 0xb7 leaves 0xb5 and 0xb6
     * unused by this class.
     */
    public static int text = 0x7f0900b3;
    public static int text2 = 0x7f0900b4;
    public static int time = 0x7f0900b7;
    public static int title = 0x7f0900b8;
}
