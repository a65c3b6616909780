/*
 * Stores resume state for SyncEngine.sync; invokeSuspend calls sync again with a null argument and
 * this object as continuation.
 */
package de.obrevex.podologix.core.sync;

// Continuation of SyncEngine.sync.
public final class SyncPushContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int label;
    final SyncEngine this$0;

    public SyncPushContinuation(SyncEngine syncEngine, kotlin.coroutines.Continuation<? super SyncPushContinuation> completion) {
        super(completion);
        this.this$0 = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits; a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(null, this);
    }
}
