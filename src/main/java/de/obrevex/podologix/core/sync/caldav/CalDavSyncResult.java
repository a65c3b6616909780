/*
 * Holds four final int counts, uploaded, deleted, imported and removed, with equality, hashing and
 * text all derived from those four values.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavSyncResult {
    public final int uploaded;
    public final int deleted;
    public final int imported;
    public final int removed;

    public CalDavSyncResult(int uploaded, int deleted, int imported, int removed) {
        this.uploaded = uploaded;
        this.deleted = deleted;
        this.imported = imported;
        this.removed = removed;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalDavSyncResult)) {
            return false;
        }
        CalDavSyncResult calDavSyncResult = (CalDavSyncResult) obj;
        // Equal only when all four counts match; null or any other type already failed the
        // instanceof check above.
        if (this.uploaded != calDavSyncResult.uploaded || this.deleted != calDavSyncResult.deleted || this.imported != calDavSyncResult.imported || this.removed != calDavSyncResult.removed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns an int unchanged, so removed is added as is and uploaded enters
        // the chain multiplied by 31.
        return Integer.hashCode(this.removed) + S0.HashHelper.b(this.imported, S0.HashHelper.b(this.deleted, Integer.hashCode(this.uploaded) * 31, 31), 31);
    }

    @Override
    public final java.lang.String toString() {
        // Counts 3, 0, 2, 1 print as CalDavSyncResult(uploaded=3, deleted=0, imported=2,
        // removed=1).
        return "CalDavSyncResult(uploaded=" + this.uploaded + ", deleted=" + this.deleted + ", imported=" + this.imported + ", removed=" + this.removed + ")";
    }
}
