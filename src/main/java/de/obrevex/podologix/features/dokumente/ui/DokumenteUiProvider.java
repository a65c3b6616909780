/*
 * Cannot be instantiated. Its static provide method returns true on every call, with no side
 * effects.
 */
package de.obrevex.podologix.features.dokumente.ui;

public final class DokumenteUiProvider {
    private DokumenteUiProvider() {
    }

    public static boolean provide() {
        return true;
    }
}
