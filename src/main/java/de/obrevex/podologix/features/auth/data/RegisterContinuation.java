/*
 * Resumption state for AuthService.register, storing email, password and a spilled local.
 */
package de.obrevex.podologix.features.auth.data;

public final class RegisterContinuation extends m2.ContinuationImpl {
    Object email;
    Object password;
    Object spilled;
    int label;
    Object result;
    final AuthService authService;

    public RegisterContinuation(AuthService authService, kotlin.coroutines.Continuation<? super RegisterContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resumption register restores its inputs from the fields above, so null, null and
        // false are passed here.
        return this.authService.register(null, null, false, this);
    }
}
