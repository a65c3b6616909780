package de.obrevex.podologix.features.settings.ui;

/**
 * Availability switch for the settings feature; it is always available.
 */
public final class SettingsFeature {
    private SettingsFeature() {}

    /**
     * There are no inputs or state, so every call gives the same result.
     */
    public static boolean provide() {
        return true;
    }
}
