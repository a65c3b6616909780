package de.obrevex.podologix.features.treatments.sync;

/**
 * Continuation state for requeueOrphans; I$0 and L$0 to L$2 keep locals alive across
 * suspensions.
 */
public final class SyncStepContinuation extends m2.d_2 {
    int I$0;

    Object L$0;

    Object L$1;

    Object L$2;

    int label;

    Object result;

    final TreatmentSyncAdapter this$0;

    public SyncStepContinuation(TreatmentSyncAdapter treatmentSyncAdapter, kotlin.coroutines.Continuation<? super SyncStepContinuation> function1) {
        super(function1);
        this.this$0 = treatmentSyncAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj$iv) {
        this.result = obj$iv;
        // The sign bit flags a resume, so requeueOrphans reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requeueOrphans(this);
    }
}
