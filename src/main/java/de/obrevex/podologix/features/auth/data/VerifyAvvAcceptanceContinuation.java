/*
 * Continuation through which AuthService.verifyAvvAcceptance resumes, keeping three values in
 * first to third across suspensions.
 */
package de.obrevex.podologix.features.auth.data;

public final class VerifyAvvAcceptanceContinuation extends m2.ContinuationImpl {
    Object first;
    Object second;
    Object third;
    int label;
    Object result;
    final AuthService authService;

    public VerifyAvvAcceptanceContinuation(AuthService authService, kotlin.coroutines.Continuation<? super VerifyAvvAcceptanceContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set the method continues from label, reading its state from these
        // fields rather than from its three null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.authService.verifyAvvAcceptance(null, null, null, this);
    }
}
