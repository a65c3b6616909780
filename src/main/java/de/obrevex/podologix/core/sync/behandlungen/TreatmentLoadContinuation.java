package de.obrevex.podologix.core.sync.behandlungen;

/**
 * Suspended-call state for TreatmentSyncer.handleRejection; the two spill fields carry locals
 * across a suspension.
 */
public final class TreatmentLoadContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    int label;
    Object result;
    final TreatmentSyncer this$0;

    public TreatmentLoadContinuation(TreatmentSyncer treatmentSyncer, kotlin.coroutines.Continuation<? super TreatmentLoadContinuation> completion) {
        super(completion);
        this.this$0 = treatmentSyncer;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The sign bit tells handleRejection this frame is resuming rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleRejection$podologix(null, this);
    }
}
