/*
 * Carries the resume state of AppointmentRepository.notifyCalDavPublishersOfDelete$podologix.
 * invokeSuspend records the result and sets label's sign bit. It then re-enters that method with a
 * null first argument and this continuation.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class ItemObserveContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final AppointmentRepository this$0;

    public ItemObserveContinuation(AppointmentRepository appointmentRepository, Continuation<? super ItemObserveContinuation> completion) {
        super(completion);
        this.this$0 = appointmentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.notifyCalDavPublishersOfDelete$podologix(null, this);
    }
}
