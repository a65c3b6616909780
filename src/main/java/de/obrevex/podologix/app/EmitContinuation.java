package de.obrevex.podologix.app;

import kotlin.coroutines.Continuation;

/**
 * Holds the state needed to resume a suspended emit call of {@link UserEntityFlowMapper}.
 */
public final class EmitContinuation extends continuation.BaseContinuation {

    Object savedValue;

    int label;

    Object result;

    final UserEntityFlowMapper owner;

    public EmitContinuation(UserEntityFlowMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override()
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the continuation as resumed; emit is then entered again with
        // this continuation to continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because, on resumption, emit works from the saved state in
        // this continuation.
        return this.owner.emit(null, this);
    }
}
