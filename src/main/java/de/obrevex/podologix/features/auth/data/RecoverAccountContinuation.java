/*
 * Resumption frame for AuthService.recoverAccount, holding the email, the recovery code and two
 * spilled locals across suspension points.
 */
package de.obrevex.podologix.features.auth.data;

public final class RecoverAccountContinuation extends m2.ContinuationImpl {
    Object email;
    Object recoveryCode;
    Object spilledA;
    Object spilledB;
    int label;
    Object result;
    final AuthService authService;

    public RecoverAccountContinuation(AuthService authService, kotlin.coroutines.Continuation<? super RecoverAccountContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so recoverAccount continues from label using the stored
        // fields rather than the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.authService.recoverAccount(null, null, this);
    }
}
