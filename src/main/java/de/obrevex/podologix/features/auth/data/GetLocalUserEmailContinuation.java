/*
 * Coroutine frame through which AuthService.getLocalUserEmail resumes after suspending, with no
 * saved locals beyond label and result.
 */
package de.obrevex.podologix.features.auth.data;

public final class GetLocalUserEmailContinuation extends m2.ContinuationImpl {
    int label;
    Object result;
    final AuthService authService;

    public GetLocalUserEmailContinuation(AuthService authService, kotlin.coroutines.Continuation<? super GetLocalUserEmailContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells a resume apart from a first call of getLocalUserEmail.
        this.label |= Integer.MIN_VALUE;
        return this.authService.getLocalUserEmail(this);
    }
}
