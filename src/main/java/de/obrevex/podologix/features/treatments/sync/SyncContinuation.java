/*
 * Suspension frame for TreatmentSyncFetcher.sync. Resuming saves the result, sets the sign bit of
 * label, and calls sync again with null as its first argument and this frame as its continuation.
 */
package de.obrevex.podologix.features.treatments.sync;

public final class SyncContinuation extends m2.d_2 {
    int label;

    java.lang.Object result;

    final TreatmentSyncFetcher this$0;

    public SyncContinuation(TreatmentSyncFetcher treatmentSyncFetcher, kotlin.coroutines.Continuation<? super SyncContinuation> function1) {
        super(function1);
        this.this$0 = treatmentSyncFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj$iv) {
        this.result = obj$iv;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(null, this);
    }
}
