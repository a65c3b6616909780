/*
 * Offers one static check, provide, which returns true on every call.
 */
package de.obrevex.podologix.app;

public final class FeatureFlagProvider {

    private FeatureFlagProvider() {}

    public static boolean provide() {
        return true;
    }
}
