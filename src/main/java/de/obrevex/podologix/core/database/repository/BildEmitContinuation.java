/*
 * Resume state for PrescriptionListCollector.emit: invokeSuspend saves the incoming result and
 * flags label with its sign bit. It then calls emit again, passing null as the value and itself as
 * the continuation.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class BildEmitContinuation extends m2.d_2 {
    Object L$0;
    int label;
    Object result;
    final PrescriptionListCollector this$0;

    public BildEmitContinuation(PrescriptionListCollector prescriptionListCollector, Continuation completion) {
        super(completion);
        this.this$0 = prescriptionListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
