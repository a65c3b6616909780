/*
 * Non-instantiable holder whose provide method always returns true.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

public final class FeatureAvailability {
    private FeatureAvailability() {
    }

    public static boolean provide() {
        return true;
    }
}
