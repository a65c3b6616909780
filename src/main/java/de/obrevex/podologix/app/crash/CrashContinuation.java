/*
 * Carries the resume state of CrashReportUploader.uploadPendingReport: invokeSuspend records the
 * incoming result, sets the sign bit of label and calls that method again with this object as its
 * only argument.
 */
package de.obrevex.podologix.app.crash;

import kotlin.coroutines.Continuation;

public final class CrashContinuation extends m2.d_2 {
    Object L$0;
    final CrashReportUploader uploader;
    int label;
    Object result;

    public CrashContinuation(CrashReportUploader uploader, Continuation<? super CrashContinuation> completion) {
        super(completion);
        this.uploader = uploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadPendingReport(this);
    }
}
