/*
 * Stores resume state for SyncEngine.resetSyncTokens; invokeSuspend calls that method again with
 * this object as its continuation.
 */
package de.obrevex.podologix.core.sync;

// Continuation of SyncEngine.resetSyncTokens.
public final class SyncPullContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int label;
    final SyncEngine this$0;

    public SyncPullContinuation(SyncEngine syncEngine, kotlin.coroutines.Continuation<? super SyncPullContinuation> completion) {
        super(completion);
        this.this$0 = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the rest; a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetSyncTokens(this);
    }
}
