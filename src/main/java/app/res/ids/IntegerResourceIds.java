/*
 * Gives a single integer resource identifier, with the prefix 0x7f0a, as a mutable static int.
 */
package app.res.ids;

public final class IntegerResourceIds {
    private IntegerResourceIds() {}
    public static int status_bar_notification_info_maxnum = 0x7f0a0006;
}
