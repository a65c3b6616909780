/*
 * Resume state for a suspended AppointmentSync.deleteRemoved call, with one long slot beside three
 * object slots. On resume it keeps the delivered result, sets the top bit of label without
 * touching the lower bits, and re-enters deleteRemoved with null, 0L and itself.
 */
package de.obrevex.podologix.core.sync.termine;

public final class TermineSyncWithTimeContinuation extends coroutines.ContinuationImpl {
    final AppointmentSync appointmentSync;

    long savedTimestamp;
    Object savedState0;
    Object savedState1;
    Object savedState2;

    int label;

    Object result;

    public TermineSyncWithTimeContinuation(AppointmentSync appointmentSync, kotlin.coroutines.Continuation<? super TermineSyncWithTimeContinuation> continuation) {
        super(continuation);
        this.appointmentSync = appointmentSync;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.appointmentSync.deleteRemoved(null, 0L, this);
    }
}
