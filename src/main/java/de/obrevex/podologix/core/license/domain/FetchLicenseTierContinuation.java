/*
 * Stores resume state for LicenseService.fetchLicenseTier; invokeSuspend calls that method again
 * with a null argument and this object as continuation.
 */
package de.obrevex.podologix.core.license.domain;

// Continuation of LicenseService.fetchLicenseTier.
public final class FetchLicenseTierContinuation extends m2.d_2 {
    Object result;
    int label;
    final LicenseService this$0;

    public FetchLicenseTierContinuation(LicenseService licenseServiceVar, kotlin.coroutines.Continuation<? super FetchLicenseTierContinuation> completion) {
        super(completion);
        this.this$0 = licenseServiceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the rest, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        Object obj_fetchLicenseTier = this.this$0.fetchLicenseTier(null, this);
        // The suspension marker passes up unwrapped; other values are wrapped in a new j2.p_2.
        return obj_fetchLicenseTier == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj_fetchLicenseTier : new j2.p_2(obj_fetchLicenseTier);
    }
}
