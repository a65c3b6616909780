/*
 * Continuation through which AuthService.rotateCalDavPassword resumes after suspending; it saves
 * no locals beyond label and result.
 */
package de.obrevex.podologix.features.auth.data;

public final class RotateCalDavPasswordContinuation extends m2.ContinuationImpl {
    int label;
    Object result;
    final AuthService authService;

    public RotateCalDavPasswordContinuation(AuthService authService, kotlin.coroutines.Continuation<? super RotateCalDavPasswordContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so rotateCalDavPassword continues from label rather
        // than beginning again.
        this.label |= Integer.MIN_VALUE;
        return this.authService.rotateCalDavPassword(null, this);
    }
}
