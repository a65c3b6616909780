/*
 * Feature switch whose provide always returns true; the class cannot be instantiated.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

public final class TreatmentEditFeature {
    private TreatmentEditFeature() {
    }

    public static boolean provide() {
        return true;
    }
}
