/*
 * Stores resume state for LicenseCheckWorker.doWork; invokeSuspend calls doWork again with this
 * object as its continuation.
 */
package de.obrevex.podologix.core.license.worker;

// Continuation of LicenseCheckWorker.doWork.
public final class LicenseCheckContinuation extends m2.d_2 {
    Object result;
    int label;
    final LicenseCheckWorker this$0;

    public LicenseCheckContinuation(LicenseCheckWorker licenseCheckWorkerVar, kotlin.coroutines.Continuation<? super LicenseCheckContinuation> completion) {
        super(completion);
        this.this$0 = licenseCheckWorkerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits; a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
