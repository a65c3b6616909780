/*
 * Stores resume state for ActiveStateCollector.emit; invokeSuspend calls emit again with a null
 * value and this object as continuation.
 */
package de.obrevex.podologix.core.license.domain;

// Continuation of ActiveStateCollector.emit.
public final class TransformEmitContinuation extends m2.d_2 {
    Object L$0;
    Object result;
    int label;
    final ActiveStateCollector this$0;

    public TransformEmitContinuation(ActiveStateCollector activeStateCollector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = activeStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the license fetch continuations, emit's result is returned directly without
        // wrapping.
        return this.this$0.emit(null, this);
    }
}
