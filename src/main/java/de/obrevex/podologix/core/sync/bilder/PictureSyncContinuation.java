/*
 * Keeps the suspended state of the four-argument TreatmentImageSync.sync, with one long and two
 * Object spill slots plus label and result.
 */
package de.obrevex.podologix.core.sync.bilder;

public final class PictureSyncContinuation extends m2.d_2 {
    long spillLong;

    Object spill0;
    Object spill1;
    int label;
    Object result;
    final TreatmentImageSync this$0;

    public PictureSyncContinuation(TreatmentImageSync treatmentImageSync, kotlin.coroutines.Continuation<? super PictureSyncContinuation> completion) {
        super(completion);
        this.this$0 = treatmentImageSync;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters sync with null, null and 0L, and returns its value unchanged to the caller.
        return this.this$0.sync(null, null, 0L, this);
    }
}
