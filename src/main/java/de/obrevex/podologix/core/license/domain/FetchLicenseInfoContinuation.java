/*
 * Stores resume state for LicenseService.fetchLicenseInfo; invokeSuspend calls that method again
 * with a null argument and this object as continuation.
 */
package de.obrevex.podologix.core.license.domain;

// Continuation of LicenseService.fetchLicenseInfo.
public final class FetchLicenseInfoContinuation extends m2.d_2 {
    Object result;
    int label;
    final LicenseService this$0;

    public FetchLicenseInfoContinuation(LicenseService licenseServiceVar, kotlin.coroutines.Continuation<? super FetchLicenseInfoContinuation> completion) {
        super(completion);
        this.this$0 = licenseServiceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        Object obj_fetchLicenseInfo = this.this$0.fetchLicenseInfo(null, this);
        // COROUTINE_SUSPENDED is returned as is; any other value is wrapped in a new j2.p_2.
        return obj_fetchLicenseInfo == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj_fetchLicenseInfo : new j2.p_2(obj_fetchLicenseInfo);
    }
}
