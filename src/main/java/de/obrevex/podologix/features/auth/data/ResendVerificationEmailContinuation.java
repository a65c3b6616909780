/*
 * Continuation that resumes AuthService.resendVerificationEmail and returns its outcome boxed in
 * j2.Result unless the call suspends again.
 */
package de.obrevex.podologix.features.auth.data;

public final class ResendVerificationEmailContinuation extends m2.ContinuationImpl {
    int label;
    Object result;
    final AuthService authService;

    public ResendVerificationEmailContinuation(AuthService authService, kotlin.coroutines.Continuation<? super ResendVerificationEmailContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry so the method resumes at label.
        this.label |= Integer.MIN_VALUE;
        Object resendVerificationEmail = this.authService.resendVerificationEmail(this);
        // If the call suspends again, the COROUTINE_SUSPENDED marker goes back unwrapped; a
        // completed value is wrapped in new j2.Result.
        return resendVerificationEmail == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? resendVerificationEmail : new j2.Result(resendVerificationEmail);
    }
}
