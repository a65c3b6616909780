/*
 * Saves the suspended state of TreatmentImageSync.allFilesPresent, with one Object spill slot
 * beside label and result.
 */
package de.obrevex.podologix.core.sync.bilder;

public final class PictureDeleteContinuation extends m2.d_2 {
    Object spill0;
    int label;
    Object result;
    final TreatmentImageSync this$0;

    public PictureDeleteContinuation(TreatmentImageSync treatmentImageSync, kotlin.coroutines.Continuation<? super PictureDeleteContinuation> completion) {
        super(completion);
        this.this$0 = treatmentImageSync;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE makes label negative: 1 turns into -2147483647 and its low
        // bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.allFilesPresent(null, this);
    }
}
