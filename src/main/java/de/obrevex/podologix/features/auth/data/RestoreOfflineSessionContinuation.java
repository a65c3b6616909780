/*
 * Resumption frame for AuthService.restoreOfflineSession, which takes three arguments; it keeps a
 * cause, two values and a spilled local across suspension points.
 */
package de.obrevex.podologix.features.auth.data;

public final class RestoreOfflineSessionContinuation extends m2.ContinuationImpl {
    Object cause;
    Object first;
    Object second;
    Object spilled;
    int label;
    Object result;
    final AuthService authService;

    public RestoreOfflineSessionContinuation(AuthService authService, kotlin.coroutines.Continuation<? super RestoreOfflineSessionContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AuthService authService;
        this.result = result;
        // The sign bit lets restoreOfflineSession resume at label, using these fields instead of
        // the three null arguments.
        this.label |= Integer.MIN_VALUE;
        authService = this.authService;
        int reserved = AuthService.reserved;
        return authService.restoreOfflineSession(null, null, null, this);
    }
}
