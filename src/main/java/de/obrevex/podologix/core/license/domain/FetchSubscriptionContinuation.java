/*
 * Stores resume state for LicenseService.fetchSubscription; invokeSuspend calls that method again
 * with a null argument and this object as continuation.
 */
package de.obrevex.podologix.core.license.domain;

// Continuation of LicenseService.fetchSubscription.
public final class FetchSubscriptionContinuation extends m2.d_2 {
    Object result;
    int label;
    final LicenseService this$0;

    public FetchSubscriptionContinuation(LicenseService licenseServiceVar, kotlin.coroutines.Continuation<? super FetchSubscriptionContinuation> completion) {
        super(completion);
        this.this$0 = licenseServiceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the lower bits, so a label of 1 becomes Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        Object obj_fetchSubscription = this.this$0.fetchSubscription(null, this);
        // COROUTINE_SUSPENDED goes up unchanged; any other value is wrapped in a new j2.p_2.
        return obj_fetchSubscription == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj_fetchSubscription : new j2.p_2(obj_fetchSubscription);
    }
}
