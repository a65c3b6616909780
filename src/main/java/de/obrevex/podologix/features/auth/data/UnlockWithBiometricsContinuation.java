/*
 * Continuation for AuthService.unlockWithBiometrics, keeping keyBytes and a spilled local across
 * the suspension.
 */
package de.obrevex.podologix.features.auth.data;

public final class UnlockWithBiometricsContinuation extends m2.ContinuationImpl {
    Object keyBytes;
    Object spilled;
    int label;
    Object result;
    final AuthService authService;

    public UnlockWithBiometricsContinuation(AuthService authService, kotlin.coroutines.Continuation<? super UnlockWithBiometricsContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resumption unlockWithBiometrics restores its input from the fields above, so a null
        // argument is passed.
        return this.authService.unlockWithBiometrics(null, this);
    }
}
