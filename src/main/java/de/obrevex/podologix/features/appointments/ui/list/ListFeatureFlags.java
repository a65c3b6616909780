/*
 * A static-only holder whose provide method always returns true; the private constructor blocks
 * instances.
 */
package de.obrevex.podologix.features.appointments.ui.list;

public final class ListFeatureFlags {
    private ListFeatureFlags() {
    }

    public static boolean provide() {
        return true;
    }
}
