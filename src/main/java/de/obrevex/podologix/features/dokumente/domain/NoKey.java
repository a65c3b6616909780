/*
 * Singleton DocumentResult whose toString is KeinSchluessel. The private constructor leaves
 * INSTANCE as the only value, so instanceof equality matches identity and the fixed hashCode stays
 * consistent with it.
 */
package de.obrevex.podologix.features.dokumente.domain;

public final class NoKey extends DocumentResult {
    public static final int $stable = 0;
    public static final NoKey INSTANCE = new NoKey();

    private NoKey() {
    }

    @Override
    public boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof NoKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2025151046;
    }

    @Override
    public String toString() {
        return "KeinSchluessel";
    }
}
