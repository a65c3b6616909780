/*
 * Lets StatusFlowCollector.emit pause and continue; invokeSuspend stores the value it was resumed
 * with and calls emit again with this object instead of an argument.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    int label;
    Object result;
    Object spill0;
    final /* synthetic */ StatusFlowCollector this$0;

    public FlowEmitContinuation2(StatusFlowCollector collector, Continuation $completion) {
        super($completion);
        this.this$0 = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the call as a resume; the low bits keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
