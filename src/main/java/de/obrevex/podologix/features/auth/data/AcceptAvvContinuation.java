/*
 * Coroutine continuation that lets AuthService.acceptAvv resume after suspending, keeping its
 * saved local in spilled.
 */
package de.obrevex.podologix.features.auth.data;

public final class AcceptAvvContinuation extends m2.ContinuationImpl {
    Object spilled;
    int label;
    Object result;
    final AuthService authService;

    public AcceptAvvContinuation(AuthService authService, kotlin.coroutines.Continuation<? super AcceptAvvContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells acceptAvv that this is a resumption of its own frame, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.authService.acceptAvv(this);
    }
}
