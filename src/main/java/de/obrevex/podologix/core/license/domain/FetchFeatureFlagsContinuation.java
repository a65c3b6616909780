/*
 * Stores resume state for LicenseService.fetchFeatureFlags; invokeSuspend calls that method again,
 * passing only this object as its continuation.
 */
package de.obrevex.podologix.core.license.domain;

// Continuation of LicenseService.fetchFeatureFlags.
public final class FetchFeatureFlagsContinuation extends m2.d_2 {
    Object result;
    int label;
    final LicenseService this$0;

    public FetchFeatureFlagsContinuation(LicenseService licenseServiceVar, kotlin.coroutines.Continuation<? super FetchFeatureFlagsContinuation> completion) {
        super(completion);
        this.this$0 = licenseServiceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits, so a label of 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        Object objFetchFeatureFlags = this.this$0.fetchFeatureFlags(this);
        // COROUTINE_SUSPENDED goes up unchanged; any other value is wrapped in a new j2.p_2.
        return objFetchFeatureFlags == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchFeatureFlags : new j2.p_2(objFetchFeatureFlags);
    }
}
