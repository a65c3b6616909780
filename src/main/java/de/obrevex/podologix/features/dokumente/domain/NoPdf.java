/*
 * Singleton DocumentResult printed as KeinPdf. With the constructor private, any NoPdf is
 * INSTANCE, so equality by type agrees with identity and the constant hashCode keeps equal values
 * hashing alike.
 */
package de.obrevex.podologix.features.dokumente.domain;

public final class NoPdf extends DocumentResult {
    public static final int $stable = 0;
    public static final NoPdf INSTANCE = new NoPdf();

    private NoPdf() {
    }

    @Override
    public boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof NoPdf)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 48068855;
    }

    @Override
    public String toString() {
        return "KeinPdf";
    }
}
