/*
 * Stores resume state for LicenseService.fetchRemoteStatus; invokeSuspend calls that method again,
 * passing only this object as its continuation.
 */
package de.obrevex.podologix.core.license.domain;

// Continuation of LicenseService.fetchRemoteStatus.
public final class FetchRemoteStatusContinuation extends m2.d_2 {
    Object result;
    int label;
    final LicenseService this$0;

    public FetchRemoteStatusContinuation(LicenseService licenseServiceVar, kotlin.coroutines.Continuation<? super FetchRemoteStatusContinuation> completion) {
        super(completion);
        this.this$0 = licenseServiceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the rest, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        Object objFetchRemoteStatus = this.this$0.fetchRemoteStatus(this);
        // The suspension marker is returned as is; other values are wrapped in a new j2.p_2.
        return objFetchRemoteStatus == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchRemoteStatus : new j2.p_2(objFetchRemoteStatus);
    }
}
