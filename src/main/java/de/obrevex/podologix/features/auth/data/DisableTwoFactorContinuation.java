/*
 * Resumption state for AuthService.disableTwoFactor, keeping the password across the suspension.
 */
package de.obrevex.podologix.features.auth.data;

public final class DisableTwoFactorContinuation extends m2.ContinuationImpl {
    Object password;
    int label;
    Object result;
    final AuthService authService;

    public DisableTwoFactorContinuation(AuthService authService, kotlin.coroutines.Continuation<? super DisableTwoFactorContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // With the sign bit set, the method resumes from label and takes its input from the saved
        // field, so null is passed here.
        return this.authService.disableTwoFactor(null, this);
    }
}
