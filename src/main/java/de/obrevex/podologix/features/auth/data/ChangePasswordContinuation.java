/*
 * Resumption frame for AuthService.changePassword, storing both password values and two spilled
 * locals across suspension points.
 */
package de.obrevex.podologix.features.auth.data;

public final class ChangePasswordContinuation extends m2.ContinuationImpl {
    Object newPassword;
    Object oldPassword;
    Object spilledA;
    Object spilledB;
    int label;
    Object result;
    final AuthService authService;

    public ChangePasswordContinuation(AuthService authService, kotlin.coroutines.Continuation<? super ChangePasswordContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Null arguments are passed because, under the Kotlin suspend convention, a resumed
        // changePassword reads its inputs from the fields here rather than from its parameters.
        return this.authService.changePassword(null, null, this);
    }
}
