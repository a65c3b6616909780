/*
 * Resumption state for AuthService.verifyTwoFactorLogin, which takes four arguments and keeps
 * three values in first to third.
 */
package de.obrevex.podologix.features.auth.data;

public final class VerifyTwoFactorLoginContinuation extends m2.ContinuationImpl {
    Object first;
    Object second;
    Object third;
    int label;
    Object result;
    final AuthService authService;

    public VerifyTwoFactorLoginContinuation(AuthService authService, kotlin.coroutines.Continuation<? super VerifyTwoFactorLoginContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry, so verifyTwoFactorLogin resumes at label from the saved
        // fields instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.authService.verifyTwoFactorLogin(null, null, null, null, this);
    }
}
