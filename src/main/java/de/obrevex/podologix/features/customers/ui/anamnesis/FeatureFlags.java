/*
 * Always reports true; the private constructor prevents instances.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean provide() {
        return true;
    }
}
