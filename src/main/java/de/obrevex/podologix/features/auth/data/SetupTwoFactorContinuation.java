/*
 * Coroutine frame that lets AuthService.setupTwoFactor resume after suspending.
 */
package de.obrevex.podologix.features.auth.data;

public final class SetupTwoFactorContinuation extends m2.ContinuationImpl {
    int label;
    Object result;
    final AuthService authService;

    public SetupTwoFactorContinuation(AuthService authService, kotlin.coroutines.Continuation<? super SetupTwoFactorContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells this resumption apart from a first call, so setupTwoFactor jumps to
        // the step held in label.
        this.label |= Integer.MIN_VALUE;
        return this.authService.setupTwoFactor(this);
    }
}
