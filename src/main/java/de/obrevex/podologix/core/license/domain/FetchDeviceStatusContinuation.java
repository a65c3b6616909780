/*
 * Stores resume state for LicenseService.fetchDeviceStatus; invokeSuspend calls that method again
 * with a null argument and this object as its continuation.
 */
package de.obrevex.podologix.core.license.domain;

// Continuation of LicenseService.fetchDeviceStatus.
public final class FetchDeviceStatusContinuation extends m2.d_2 {
    Object result;
    int label;
    final LicenseService this$0;

    public FetchDeviceStatusContinuation(LicenseService licenseServiceVar, kotlin.coroutines.Continuation<? super FetchDeviceStatusContinuation> completion) {
        super(completion);
        this.this$0 = licenseServiceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        Object obj_fetchDeviceStatus = this.this$0.fetchDeviceStatus(null, this);
        // COROUTINE_SUSPENDED is passed up unchanged; any other value is wrapped in a new j2.p_2.
        return obj_fetchDeviceStatus == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj_fetchDeviceStatus : new j2.p_2(obj_fetchDeviceStatus);
    }
}
