/*
 * Resumption frame for AuthService.unlockWithPassword, holding the password and one spilled local.
 */
package de.obrevex.podologix.features.auth.data;

public final class UnlockWithPasswordContinuation extends m2.ContinuationImpl {
    Object password;
    Object spilled;
    int label;
    Object result;
    final AuthService authService;

    public UnlockWithPasswordContinuation(AuthService authService, kotlin.coroutines.Continuation<? super UnlockWithPasswordContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so unlockWithPassword continues from label with the saved
        // password field.
        this.label |= Integer.MIN_VALUE;
        return this.authService.unlockWithPassword(null, this);
    }
}
