/*
 * Resume state for DecryptingFlowCollector.emit: invokeSuspend stores the incoming result, sets
 * the sign bit of label, then calls emit again with a null value and itself.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends m2.d_2 {
    Object L$0;
    int label;
    Object result;
    final DecryptingFlowCollector this$0;

    public FlowEmitContinuation(DecryptingFlowCollector decryptingFlowCollector, Continuation completion) {
        super(completion);
        this.this$0 = decryptingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
