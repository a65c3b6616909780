/*
 * Continuation that lets AuthService.requestAccountDeletion resume after suspending, keeping the
 * password across the suspension.
 */
package de.obrevex.podologix.features.auth.data;

public final class RequestAccountDeletionContinuation extends m2.ContinuationImpl {
    Object password;
    int label;
    Object result;
    final AuthService authService;

    public RequestAccountDeletionContinuation(AuthService authService, kotlin.coroutines.Continuation<? super RequestAccountDeletionContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells requestAccountDeletion that its own continuation is returning, not a
        // new call with a fresh password.
        this.label |= Integer.MIN_VALUE;
        return this.authService.requestAccountDeletion(null, this);
    }
}
