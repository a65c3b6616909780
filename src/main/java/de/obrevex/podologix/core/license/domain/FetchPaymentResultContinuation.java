/*
 * Stores resume state for LicenseService.fetchPaymentResult; invokeSuspend calls that method again
 * with null for both arguments and this object as continuation.
 */
package de.obrevex.podologix.core.license.domain;

// Continuation of LicenseService.fetchPaymentResult.
public final class FetchPaymentResultContinuation extends m2.d_2 {
    Object result;
    int label;
    final LicenseService this$0;

    public FetchPaymentResultContinuation(LicenseService licenseServiceVar, kotlin.coroutines.Continuation<? super FetchPaymentResultContinuation> completion) {
        super(completion);
        this.this$0 = licenseServiceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        Object objFetchPaymentResult = this.this$0.fetchPaymentResult(null, null, this);
        // COROUTINE_SUSPENDED is passed up unchanged; any other value is wrapped in a new j2.p_2.
        return objFetchPaymentResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchPaymentResult : new j2.p_2(objFetchPaymentResult);
    }
}
