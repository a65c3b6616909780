/*
 * Stores resume state for LicenseService.fetchDevices; invokeSuspend calls that method again with
 * a null argument and this object as continuation.
 */
package de.obrevex.podologix.core.license.domain;

// Continuation of LicenseService.fetchDevices.
public final class FetchDevicesContinuation extends m2.d_2 {
    Object result;
    int label;
    final LicenseService this$0;

    public FetchDevicesContinuation(LicenseService licenseServiceVar, kotlin.coroutines.Continuation<? super FetchDevicesContinuation> completion) {
        super(completion);
        this.this$0 = licenseServiceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the rest, so a label of 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        Object obj_fetchDevices = this.this$0.fetchDevices(null, this);
        // The suspension marker is passed up unwrapped; other values go into a new j2.p_2.
        return obj_fetchDevices == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj_fetchDevices : new j2.p_2(obj_fetchDevices);
    }
}
