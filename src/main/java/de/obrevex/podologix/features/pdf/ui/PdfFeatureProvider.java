/*
 * A static check that, as written, always returns true.
 */
package de.obrevex.podologix.features.pdf.ui;

public final class PdfFeatureProvider {
    private PdfFeatureProvider() {
    }

    public static boolean provide() {
        return true;
    }
}
