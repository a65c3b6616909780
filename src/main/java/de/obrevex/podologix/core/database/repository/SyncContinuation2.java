/*
 * Lets AppointmentRepository.notifyCalDavPublishers$podologix resume: invokeSuspend stores the
 * resumed value and calls it again with this object, which holds label and two spilled values.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation2 extends ContinuationImpl {
    int label;
    Object result;
    Object spill0;
    Object spill1;
    final /* synthetic */ AppointmentRepository this$0;

    public SyncContinuation2(AppointmentRepository appointmentRepository, Continuation $completion) {
        super($completion);
        this.this$0 = appointmentRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so the method continues from the step in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.notifyCalDavPublishers$podologix(null, this);
    }
}
