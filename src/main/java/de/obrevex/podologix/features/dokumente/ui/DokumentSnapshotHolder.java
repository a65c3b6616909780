/*
 * Holds a single Compose SnapshotStateList of PendingUploadHolder objects, so reads during
 * composition observe its additions and removals.
 */
package de.obrevex.podologix.features.dokumente.ui;

public final class DokumentSnapshotHolder {

    public final androidx.compose.runtime.snapshots.SnapshotStateList<PendingUploadHolder> snapshots = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
}
