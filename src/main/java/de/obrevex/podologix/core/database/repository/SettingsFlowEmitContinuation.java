/*
 * Resume state for DecryptingFlowCollector2.emit: invokeSuspend records the incoming result, flags
 * label's sign bit and calls emit again, passing null as the value and itself.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;

public final class SettingsFlowEmitContinuation extends m2.d_2 {
    Object L$0;
    int label;
    Object result;
    final DecryptingFlowCollector2 this$0;

    public SettingsFlowEmitContinuation(DecryptingFlowCollector2 decryptingFlowCollector2, Continuation completion) {
        super(completion);
        this.this$0 = decryptingFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
