/*
 * Immutable holder of three int counts, with equals, hashCode and toString defined over all three,
 * so instances with equal counts compare and hash alike.
 */
package de.obrevex.podologix.core.sync;

/**
 * Zaehler fuer angewendete, kollidierende und uebersprungene Eintraege.
 */
public final class SyncApplyResult {
    public final int appliedCount;
    public final int conflictCount;
    public final int skippedCount;

    public SyncApplyResult(int appliedCount, int conflictCount, int skippedCount) {
        this.appliedCount = appliedCount;
        this.conflictCount = conflictCount;
        this.skippedCount = skippedCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncApplyResult)) {
            return false;
        }
        SyncApplyResult other = (SyncApplyResult) o;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (appliedCount != other.appliedCount) {
            return false;
        }
        if (conflictCount != other.conflictCount) {
            return false;
        }
        return skippedCount == other.skippedCount;
    }

    @Override
    public final int hashCode() {
        // For counts 1, 2, 3: 1*31 = 31, then (2+31)*31 = 1023, then 3+1023 = 1026; large counts
        // simply wrap in int arithmetic.
        int hash = Integer.hashCode(appliedCount) * 31;
        hash = (Integer.hashCode(conflictCount) + hash) * 31;
        return Integer.hashCode(skippedCount) + hash;
    }

    @Override
    public final String toString() {
        // Counts 1, 2, 3 print as SyncApplyResult(appliedCount=1, conflictCount=2,
        // skippedCount=3).
        return new StringBuilder("SyncApplyResult(appliedCount=").append(appliedCount).append(", conflictCount=")
                .append(conflictCount).append(", skippedCount=").append(skippedCount).append(")").toString();
    }
}
