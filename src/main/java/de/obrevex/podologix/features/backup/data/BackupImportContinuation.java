/*
 * Continuation for BackupManager.importBackup. invokeSuspend stores the resumed result and sets
 * label's top bit, so label 1 becomes the negative int 1 | 0x80000000. It then re-enters
 * importBackup with two null arguments and this object.
 */
package de.obrevex.podologix.features.backup.data;

import java.io.IOException;

public final class BackupImportContinuation extends m2.d_2 {
    int label;
    Object result;
    Object savedState0;
    Object savedState2;
    Object savedState3;
    Object savedState1;
    final BackupManager backupManager;
    public BackupImportContinuation(BackupManager $backupManager, kotlin.coroutines.d_2 $super) {
        super($super);
        this.backupManager = $backupManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws IOException {
        this.result = $result;
        // Mark the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever importBackup returns, unchanged. This differs from the read
        // continuations, which wrap a finished value in p_2.
        return this.backupManager.importBackup(null, null, this);
    }
}
