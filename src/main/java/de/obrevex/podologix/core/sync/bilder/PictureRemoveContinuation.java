/*
 * Saves the suspended state of TreatmentImageSync.remove, with two Object spill slots, label and
 * result.
 */
package de.obrevex.podologix.core.sync.bilder;

public final class PictureRemoveContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    int label;
    Object result;
    final TreatmentImageSync this$0;

    public PictureRemoveContinuation(TreatmentImageSync treatmentImageSync, kotlin.coroutines.Continuation<? super PictureRemoveContinuation> completion) {
        super(completion);
        this.this$0 = treatmentImageSync;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646 here; the sign bit is set on every resume and the lower bits
        // are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.remove(null, this);
    }
}
