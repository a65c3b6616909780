/*
 * Stateless singleton sync state; equality is decided by type alone, and the hash is one fixed
 * constant.
 */
package de.obrevex.podologix.features.caldav.ui;

public final class ImportRunning implements SyncState {
    public static final int $stable = 0;

    public static final ImportRunning INSTANCE;
    static {
        ImportRunning importRunning = new ImportRunning();
        INSTANCE = importRunning;
    }

    /**
     * The private constructor means INSTANCE is the only object this class creates.
     */
    private ImportRunning() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportRunning)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant agrees with equals, which treats every ImportRunning as equal.
        return 1945837473;
    }

    @Override
    public String toString() {
        return "ImportRunning";
    }
}
