/*
 * Maps CalendarViewMode ordinals to switch case numbers: MONTH gives 1, WEEK gives 2, and any slot
 * left unset stays 0.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

public abstract class ViewModeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[CalendarViewMode.values().length];
        try {
            // If a constant cannot be resolved at runtime, NoSuchFieldError is caught so class
            // initialisation still finishes.
            is[CalendarViewMode.MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalendarViewMode.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
