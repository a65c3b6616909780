/*
 * Continuation through which AuthService.login resumes, keeping email, password and one spilled
 * local between suspensions.
 */
package de.obrevex.podologix.features.auth.data;

public final class LoginContinuation extends m2.ContinuationImpl {
    Object email;
    Object password;
    Object spilled;
    int label;
    Object result;
    final AuthService authService;

    public LoginContinuation(AuthService authService, kotlin.coroutines.Continuation<? super LoginContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Null email and password are passed because a resumed login reads its values from the
        // fields above.
        return this.authService.login(null, null, this);
    }
}
