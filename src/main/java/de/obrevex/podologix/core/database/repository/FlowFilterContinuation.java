/*
 * Carries the resume state of DecryptingListFlowCollector.emit. invokeSuspend keeps the result,
 * marks label's sign bit and re-enters emit with null for the value and this continuation.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class FlowFilterContinuation extends m2.d_2 {
    Object L$0;
    int label;
    Object result;
    final DecryptingListFlowCollector this$0;

    public FlowFilterContinuation(DecryptingListFlowCollector decryptingListFlowCollector, Continuation completion) {
        super(completion);
        this.this$0 = decryptingListFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
