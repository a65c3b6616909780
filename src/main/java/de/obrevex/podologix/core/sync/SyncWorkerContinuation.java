/*
 * Stores resume state for SyncWorker.doWork; invokeSuspend calls doWork again with this object as
 * its continuation.
 */
package de.obrevex.podologix.core.sync;

// Continuation of SyncWorker.doWork.
public final class SyncWorkerContinuation extends m2.d_2 {
    Object result;
    int label;
    final SyncWorker this$0;

    public SyncWorkerContinuation(SyncWorker syncWorker, kotlin.coroutines.Continuation<? super SyncWorkerContinuation> completion) {
        super(completion);
        this.this$0 = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the rest; a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
