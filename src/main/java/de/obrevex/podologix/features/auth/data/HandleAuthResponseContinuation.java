/*
 * Resumption state for AuthService.handleAuthResponse, which takes three arguments and keeps four
 * values in first to fourth across suspension points.
 */
package de.obrevex.podologix.features.auth.data;

public final class HandleAuthResponseContinuation extends m2.ContinuationImpl {
    Object first;
    Object fourth;
    Object second;
    Object third;
    int label;
    Object result;
    final AuthService authService;

    public HandleAuthResponseContinuation(AuthService authService, kotlin.coroutines.Continuation<? super HandleAuthResponseContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AuthService authService;
        this.result = result;
        // Setting the sign bit makes handleAuthResponse resume at the step stored in label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        authService = this.authService;
        int reserved = AuthService.reserved;
        // The three null arguments are not the source of state on resumption; the saved fields
        // above are.
        return authService.handleAuthResponse(null, null, null, this);
    }
}
