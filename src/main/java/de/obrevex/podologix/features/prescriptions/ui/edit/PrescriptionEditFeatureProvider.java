/*
 * Static flag check that, as written, returns true on every call.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

public final class PrescriptionEditFeatureProvider {
    private PrescriptionEditFeatureProvider() {
    }

    public static boolean provide() {
        return true;
    }
}
