/*
 * Resume state for a suspended AppointmentSyncer.handleSyncResult call: invokeSuspend stores the
 * delivered result and re-enters that method with null as its first argument and this object as
 * the continuation.
 */
package de.obrevex.podologix.core.sync.termine;

public final class TermineSyncContinuation extends coroutines.ContinuationImpl {
    final AppointmentSyncer appointmentSyncer;

    Object savedState0;
    Object savedState1;

    int label;

    Object result;

    public TermineSyncContinuation(AppointmentSyncer appointmentSyncer, kotlin.coroutines.Continuation<? super TermineSyncContinuation> continuation) {
        super(continuation);
        this.appointmentSyncer = appointmentSyncer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the top bit is set; the lower 31 bits of label are kept.
        this.label |= 0x80000000;
        return this.appointmentSyncer.handleSyncResult(null, this);
    }
}
