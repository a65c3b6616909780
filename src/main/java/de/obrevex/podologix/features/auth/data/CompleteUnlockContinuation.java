/*
 * Continuation that re-enters AuthService.completeUnlock after a suspension, holding the
 * userEntity value across it.
 */
package de.obrevex.podologix.features.auth.data;

public final class CompleteUnlockContinuation extends m2.ContinuationImpl {
    int label;
    Object result;
    final AuthService authService;
    Object userEntity;

    public CompleteUnlockContinuation(AuthService authService, kotlin.coroutines.Continuation<? super CompleteUnlockContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AuthService authService;
        this.result = result;
        // Setting the sign bit of label marks this as a resume, so completeUnlock continues from
        // the stored step instead of starting over.
        this.label |= Integer.MIN_VALUE;
        authService = this.authService;
        int reserved = AuthService.reserved;
        return authService.completeUnlock(null, null, this);
    }
}
