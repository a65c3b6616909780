/*
 * Saved state for PrescriptionDownloader.sync. On resume it records the result, sets the top bit
 * of label and calls sync again with itself, so label 2 becomes -2147483646.
 */
package de.obrevex.podologix.features.prescriptions.sync;

import m2.d_2;

public final class PrescriptionSyncContinuation extends d_2 {
    final PrescriptionDownloader downloader;
    int label;
    Object result;

    public PrescriptionSyncContinuation(PrescriptionDownloader prescriptionDownloader, kotlin.coroutines.d_2<? super PrescriptionSyncContinuation> continuation) {
        super(continuation);
        this.downloader = prescriptionDownloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.downloader.sync(null, this);
    }
}
