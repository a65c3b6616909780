/*
 * Continuation for BackupManager.readBackupStream. invokeSuspend records the result, sets label's
 * top bit and re-enters readBackupStream with nulls and this object. A suspension marker is passed
 * straight up, and any other value is wrapped in p_2.
 */
package de.obrevex.podologix.features.backup.data;

import j2.p_2;

public final class ReadBackupStreamContinuation extends m2.d_2 {
    Object result;
    final BackupManager backupManager;
    int label;
    public ReadBackupStreamContinuation(BackupManager $backupManager, kotlin.coroutines.d_2 $super) {
        super($super);
        this.backupManager = $backupManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Mark the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Although named share here, the value is handled exactly as in the readBackup
        // continuation.
        Object share = this.backupManager.readBackupStream(null, null, this);
        if (share == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED) {
            return share;
        }
        return new p_2(share);
    }
}
