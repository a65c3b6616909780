/*
 * Holds a lookup array indexed by CalendarViewMode ordinal, with MONTH at index 0 mapped to 1 and
 * WEEK at index 1 mapped to 2.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

public abstract class ViewModeWhenMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[CalendarViewMode.values().length];
        try {
            is[CalendarViewMode.MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // A missing constant raises NoSuchFieldError, which is caught so the other entry is still
        // filled and the array still published.
        try {
            is[CalendarViewMode.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
