/*
 * Suspension frame for TreatmentSyncAdapter.pushLocalChanges. On resume it stores the result, sets
 * the sign bit of label, and calls pushLocalChanges again with itself, while L$0 keeps one object
 * alive between suspensions.
 */
package de.obrevex.podologix.features.treatments.sync;

public final class FetchContinuation extends m2.d_2 {
    Object L$0;

    int label;

    Object result;

    final TreatmentSyncAdapter this$0;

    public FetchContinuation(TreatmentSyncAdapter treatmentSyncAdapter, kotlin.coroutines.Continuation<? super FetchContinuation> function1) {
        super(function1);
        this.this$0 = treatmentSyncAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj$iv) {
        this.result = obj$iv;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushLocalChanges(this);
    }
}
