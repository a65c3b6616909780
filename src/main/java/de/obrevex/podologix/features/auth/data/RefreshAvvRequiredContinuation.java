/*
 * Coroutine frame that lets AuthService.refreshAvvRequired resume after suspending, with one
 * spilled local.
 */
package de.obrevex.podologix.features.auth.data;

public final class RefreshAvvRequiredContinuation extends m2.ContinuationImpl {
    Object spilled;
    int label;
    /**
     * Value or failure passed in on resumption.
     */
    Object result;
    final AuthService authService;

    public RefreshAvvRequiredContinuation(AuthService authService, kotlin.coroutines.Continuation<? super RefreshAvvRequiredContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells refreshAvvRequired to continue from label rather than restart.
        this.label |= Integer.MIN_VALUE;
        return this.authService.refreshAvvRequired(this);
    }
}
