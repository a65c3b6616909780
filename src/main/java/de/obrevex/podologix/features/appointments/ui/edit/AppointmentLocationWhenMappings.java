/*
 * Fills, once at class load, a table indexed by AppointmentLocation ordinal with branch numbers:
 * ordinal 2 maps to 1, ordinal 1 to 2 and ordinal 0 to 3, and any other entry stays 0.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import model.AppointmentLocation;

// Maps AppointmentLocation ordinals to the branch numbers of a when-expression.
public abstract class AppointmentLocationWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AppointmentLocation.values().length];
        // A NoSuchFieldError from reading PRACTICE is caught, which leaves that entry at 0.
        try {
            AppointmentLocation location = AppointmentLocation.PRACTICE;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AppointmentLocation location = AppointmentLocation.PRACTICE;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AppointmentLocation location = AppointmentLocation.PRACTICE;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
