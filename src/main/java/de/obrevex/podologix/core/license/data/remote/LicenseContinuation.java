/*
 * Lets LicenseRepository.fetchLicense resume: invokeSuspend records the resumed value, calls
 * fetchLicense again with this object, and wraps any finished value in a ResultBox.
 */
package de.obrevex.podologix.core.license.data.remote;

import j2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LicenseContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object spill0;
    final /* synthetic */ LicenseRepository this$0;

    public LicenseContinuation(LicenseRepository licenseRepository, Continuation<? super LicenseContinuation> $completion) {
        super($completion);
        this.this$0 = licenseRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells fetchLicense it is being resumed, not called anew.
        this.label |= Integer.MIN_VALUE;
        Object fetchLicense = this.this$0.fetchLicense(this);
        // If fetchLicense suspends, the marker goes back unwrapped so the caller suspends too;
        // otherwise the value is wrapped in a new ResultBox.
        return fetchLicense == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? fetchLicense : new ResultBox(fetchLicense);
    }
}
