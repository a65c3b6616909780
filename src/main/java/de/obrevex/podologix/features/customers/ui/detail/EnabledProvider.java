/*
 * Utility with no instances whose provide() returns true on every call.
 */
package de.obrevex.podologix.features.customers.ui.detail;

public final class EnabledProvider {
    private EnabledProvider() {
    }

    public static boolean provide() {
        return true;
    }
}
