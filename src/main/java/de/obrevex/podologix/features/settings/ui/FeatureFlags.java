/*
 * Holds one flag, and provide returns true on every call.
 */
package de.obrevex.podologix.features.settings.ui;

public final class FeatureFlags {
    private FeatureFlags() {}

    public static boolean provide() {
        return true;
    }
}
