/*
 * A static holder that cannot be instantiated; provide always returns true.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

public final class CalendarFeatureProvider {
    private CalendarFeatureProvider() {}

    public static boolean provide() {
        return true;
    }
}
