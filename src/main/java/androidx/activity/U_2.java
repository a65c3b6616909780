package androidx.activity;

/**
 * View id constants of the androidx.activity library.
 */
public final class U_2 {

    /**
     * These are generated view ids; they are used as keys and are not meant for layout.
     */
    public static int report_drawn = 2131296390;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131296451;

    private U_2() {}
}
