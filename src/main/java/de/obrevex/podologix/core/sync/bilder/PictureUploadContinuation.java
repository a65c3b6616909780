/*
 * Saves the suspended state of TreatmentImageSync.upload, with three Object spill slots, label and
 * result.
 */
package de.obrevex.podologix.core.sync.bilder;

import java.io.IOException;

public final class PictureUploadContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    Object spill2;
    int label;
    Object result;
    final TreatmentImageSync this$0;

    public PictureUploadContinuation(TreatmentImageSync treatmentImageSync, kotlin.coroutines.Continuation<? super PictureUploadContinuation> completion) {
        super(completion);
        this.this$0 = treatmentImageSync;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.upload(null, this);
    }
}
