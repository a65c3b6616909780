/*
 * Holds the paused state of PagedFlowCollector.emit; invokeSuspend saves the resumed value and
 * calls emit again, passing null because the state lives in these fields.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedFlowEmitContinuation extends ContinuationImpl {
    int label;
    Object result;
    final /* synthetic */ PagedFlowCollector this$0;
    Object spill0;

    public PagedFlowEmitContinuation(PagedFlowCollector collector, Continuation $completion) {
        super($completion);
        this.this$0 = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE flags a resume while the low bits keep the step reached.
        this.label = Integer.MIN_VALUE | this.label;
        return this.this$0.emit(null, this);
    }
}
