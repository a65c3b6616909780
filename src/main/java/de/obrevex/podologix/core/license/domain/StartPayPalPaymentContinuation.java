/*
 * Stores resume state for the static LicenseService.startPayPalPayment; invokeSuspend passes the
 * service explicitly as the first argument, then null and this object as continuation.
 */
package de.obrevex.podologix.core.license.domain;

import java.io.Serializable;

// Continuation of LicenseService.startPayPalPayment.
public final class StartPayPalPaymentContinuation extends m2.d_2 {
    Object result;
    int label;
    final LicenseService this$0;

    public StartPayPalPaymentContinuation(LicenseService licenseServiceVar, kotlin.coroutines.Continuation<? super StartPayPalPaymentContinuation> completion) {
        super(completion);
        this.this$0 = licenseServiceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        Serializable objStartPayPalPayment = LicenseService.startPayPalPayment(this.this$0, null, this);
        // COROUTINE_SUSPENDED is passed up unchanged; any other Serializable result is wrapped in
        // a new j2.p_2.
        return objStartPayPalPayment == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objStartPayPalPayment : new j2.p_2(objStartPayPalPayment);
    }
}
