/*
 * Feature switch whose provide always returns true; the class cannot be instantiated.
 */
package de.obrevex.podologix.features.statistics.ui;

public final class StatisticsPreviewFeature {
    private StatisticsPreviewFeature() {
    }

    public static boolean provide() {
        return true;
    }
}
