/*
 * Stateless singleton sync state like ImportRunning; equality is decided by type, and the hash is
 * a fixed constant.
 */
package de.obrevex.podologix.features.caldav.ui;

public final class Scheduled implements SyncState {
    public static final int $stable = 0;

    public static final Scheduled INSTANCE;
    static {
        Scheduled scheduled = new Scheduled();
        INSTANCE = scheduled;
    }

    private Scheduled() {}

    @Override
    public boolean equals(Object other) {
        // Any Scheduled counts as equal, so comparing against INSTANCE or another Scheduled gives
        // the same result.
        if (this == other) return true;
        if (!(other instanceof Scheduled)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The constant differs from ImportRunning's, so the two states normally hash apart; equals
        // alone still decides whether they match.
        return -1557408396;
    }

    @Override
    public String toString() {
        return "Scheduled";
    }
}
