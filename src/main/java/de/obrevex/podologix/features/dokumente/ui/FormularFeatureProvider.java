package de.obrevex.podologix.features.dokumente.ui;

/**
 * Static-only holder. Its provide method takes no input and returns true unconditionally.
 */
public final class FormularFeatureProvider {
    private FormularFeatureProvider() {
    }

    public static boolean provide() {
        return true;
    }
}
