/*
 * Continuation through which AuthService.cancelAccountDeletion resumes, with the step reached in
 * label and the resumed value in result.
 */
package de.obrevex.podologix.features.auth.data;

public final class CancelAccountDeletionContinuation extends m2.ContinuationImpl {
    Object spilled;
    int label;
    Object result;
    final AuthService authService;

    public CancelAccountDeletionContinuation(AuthService authService, kotlin.coroutines.Continuation<? super CancelAccountDeletionContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, cancelAccountDeletion treats the call as a resume and goes on
        // from the step stored in label.
        this.label |= Integer.MIN_VALUE;
        return this.authService.cancelAccountDeletion(this);
    }
}
