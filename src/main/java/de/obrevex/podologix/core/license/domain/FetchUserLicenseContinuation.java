/*
 * Stores resume state for LicenseService.fetchUserLicense; invokeSuspend calls that method again,
 * passing only this object as continuation.
 */
package de.obrevex.podologix.core.license.domain;

// Continuation of LicenseService.fetchUserLicense.
public final class FetchUserLicenseContinuation extends m2.d_2 {
    Object result;
    int label;
    final LicenseService this$0;

    public FetchUserLicenseContinuation(LicenseService licenseServiceVar, kotlin.coroutines.Continuation<? super FetchUserLicenseContinuation> completion) {
        super(completion);
        this.this$0 = licenseServiceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the rest, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        Object objFetchUserLicense = this.this$0.fetchUserLicense(this);
        // The suspension marker is passed up unwrapped; other values are wrapped in a new j2.p_2.
        return objFetchUserLicense == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchUserLicense : new j2.p_2(objFetchUserLicense);
    }
}
