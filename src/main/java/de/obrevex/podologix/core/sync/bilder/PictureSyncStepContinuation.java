/*
 * Carries the suspended state of TreatmentImageSync.deleteRemoved, with one long and three Object
 * spill slots, label and result.
 */
package de.obrevex.podologix.core.sync.bilder;

public final class PictureSyncStepContinuation extends m2.d_2 {
    long spillLong;

    Object spill0;
    Object spill1;
    Object spill2;
    int label;
    Object result;
    final TreatmentImageSync this$0;

    public PictureSyncStepContinuation(TreatmentImageSync treatmentImageSync, kotlin.coroutines.Continuation<? super PictureSyncStepContinuation> completion) {
        super(completion);
        this.this$0 = treatmentImageSync;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Even with label 0 the OR yields Integer.MIN_VALUE, -2147483648, so the field is negative
        // on every resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteRemoved(null, 0L, this);
    }
}
