/*
 * Continuation that carries AuthService.enableTwoFactor across a suspension, with the password
 * saved in a field.
 */
package de.obrevex.podologix.features.auth.data;

public final class EnableTwoFactorContinuation extends m2.ContinuationImpl {
    Object password;
    int label;
    Object result;
    final AuthService authService;

    public EnableTwoFactorContinuation(AuthService authService, kotlin.coroutines.Continuation<? super EnableTwoFactorContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks re-entry, so enableTwoFactor restores state from this object rather
        // than from the null argument.
        return this.authService.enableTwoFactor(null, this);
    }
}
