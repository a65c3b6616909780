/*
 * Continuation for BackupManager.readBackup. invokeSuspend records the result, sets label's top
 * bit and calls readBackup with nulls and this object. It returns the suspension marker as is and
 * otherwise wraps the value in a new p_2.
 */
package de.obrevex.podologix.features.backup.data;

import j2.p_2;

public final class ReadBackupContinuation extends m2.d_2 {
    Object result;
    final BackupManager backupManager;
    int label;
    public ReadBackupContinuation(BackupManager $backupManager, kotlin.coroutines.d_2 $super) {
        super($super);
        this.backupManager = $backupManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Mark the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object result = this.backupManager.readBackup(null, null, this);
        // An identity check against COROUTINE_SUSPENDED. Only a finished value is wrapped, so the
        // marker is never hidden inside p_2.
        if (result == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new p_2(result);
    }
}
