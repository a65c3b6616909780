/*
 * provide() always returns true, and the private constructor prevents instances.
 */
package de.obrevex.podologix.features.prescriptions.ui.list;

public final class PrescriptionFeatureGate {
    private PrescriptionFeatureGate() {
    }

    public static boolean provide() {
        return true;
    }
}
