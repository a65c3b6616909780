/*
 * Continuation through which AuthService.refreshEmailVerified resumes, saving one object local and
 * one boolean local across the suspension.
 */
package de.obrevex.podologix.features.auth.data;

public final class RefreshEmailVerifiedContinuation extends m2.ContinuationImpl {
    Object spilled;
    boolean spilledFlag;
    int label;
    /**
     * Outcome handed to the resumed call.
     */
    Object result;
    final AuthService authService;

    public RefreshEmailVerifiedContinuation(AuthService authService, kotlin.coroutines.Continuation<? super RefreshEmailVerifiedContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resumption so that refreshEmailVerified picks up where label points.
        this.label |= Integer.MIN_VALUE;
        return this.authService.refreshEmailVerified(this);
    }
}
