/*
 * Cannot be instantiated. Its only static method, provide, always returns true.
 */
package de.obrevex.podologix.features.dokumente.ui;

public final class DokumentePreviewProvider {
    private DokumentePreviewProvider() {
    }

    public static boolean provide() {
        return true;
    }
}
