/*
 * Stores resume state for the static LicenseService.startPayPalSubscription; invokeSuspend passes
 * the service explicitly as the first argument, followed by null and this object as continuation.
 */
package de.obrevex.podologix.core.license.domain;

import java.io.Serializable;

// Continuation of LicenseService.startPayPalSubscription.
public final class StartPayPalSubscriptionContinuation extends m2.d_2 {
    Object result;
    int label;
    final LicenseService this$0;

    public StartPayPalSubscriptionContinuation(LicenseService licenseServiceVar, kotlin.coroutines.Continuation<? super StartPayPalSubscriptionContinuation> completion) {
        super(completion);
        this.this$0 = licenseServiceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit while keeping the rest, so a label of 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        Serializable objStartPayPalSubscription = LicenseService.startPayPalSubscription(this.this$0, null, this);
        // The suspension marker goes up unwrapped; any other Serializable result is wrapped in a
        // new j2.p_2.
        return objStartPayPalSubscription == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objStartPayPalSubscription : new j2.p_2(objStartPayPalSubscription);
    }
}
