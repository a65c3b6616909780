/*
 * Carries the suspended state of TreatmentImageSync.importPictures, with three Object spill slots,
 * label and result.
 */
package de.obrevex.podologix.core.sync.bilder;

import java.io.IOException;

public final class PictureImportContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    Object spill2;
    int label;
    Object result;
    final TreatmentImageSync this$0;

    public PictureImportContinuation(TreatmentImageSync treatmentImageSync, kotlin.coroutines.Continuation<? super PictureImportContinuation> completion) {
        super(completion);
        this.this$0 = treatmentImageSync;
    }

    /**
     * Nothing here catches exceptions, so an IOException thrown while importPictures resumes
     * leaves invokeSuspend and reaches its caller.
     */
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importPictures(null, this);
    }
}
