/*
 * Keeps the suspended state of TreatmentImageSync.download: an int spill slot, three Object spill
 * slots, label and the resumed result.
 */
package de.obrevex.podologix.core.sync.bilder;

public final class PictureDownloadContinuation extends m2.d_2 {
    int spillInt;

    Object spill0;
    Object spill1;
    Object spill2;
    int label;
    Object result;
    final TreatmentImageSync this$0;

    public PictureDownloadContinuation(TreatmentImageSync treatmentImageSync, kotlin.coroutines.Continuation<? super PictureDownloadContinuation> completion) {
        super(completion);
        this.this$0 = treatmentImageSync;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // result is written before download is re-entered, so the resumed value is in place before
        // that method runs again.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.download(null, this);
    }
}
