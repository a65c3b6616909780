/*
 * Resume state for AppointmentRepository.deleteAppointment: invokeSuspend saves the incoming
 * result and sets label's sign bit. It then calls deleteAppointment again with a null first
 * argument and itself. L$0 to L$2 and J$0 are not written here.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class ItemUpdateContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    long J$0;
    int label;
    Object result;
    final AppointmentRepository this$0;

    public ItemUpdateContinuation(AppointmentRepository appointmentRepository, Continuation<? super ItemUpdateContinuation> completion) {
        super(completion);
        this.this$0 = appointmentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAppointment(null, this);
    }
}
