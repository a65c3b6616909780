/*
 * Keeps AppointmentRepository.saveAppointment resumable: label, the resumed value and four spill
 * slots hold its progress, and invokeSuspend calls it again with this object.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    final /* synthetic */ AppointmentRepository this$0;

    public LoadContinuation(AppointmentRepository appointmentRepository, Continuation<? super LoadContinuation> $completion) {
        super($completion);
        this.this$0 = appointmentRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit makes saveAppointment treat this as a resume and read its state
        // from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveAppointment(null, this);
    }
}
