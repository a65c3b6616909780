/*
 * Stores resume state for SyncEngine.cleanupDeletedCustomers$podologix; invokeSuspend calls it
 * again with a null argument and this object as continuation.
 */
package de.obrevex.podologix.core.sync;

// Continuation of SyncEngine.cleanupDeletedCustomers.
public final class SyncDeltaContinuation extends m2.d_2 {
    Object result;
    int label;
    final SyncEngine this$0;

    public SyncDeltaContinuation(SyncEngine syncEngine, kotlin.coroutines.Continuation<? super SyncDeltaContinuation> completion) {
        super(completion);
        this.this$0 = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits; a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cleanupDeletedCustomers$podologix(null, this);
    }
}
