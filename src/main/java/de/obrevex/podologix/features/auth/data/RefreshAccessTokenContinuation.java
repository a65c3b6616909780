/*
 * Continuation that resumes AuthService.refreshAccessToken and boxes its finished result in
 * j2.Result.
 */
package de.obrevex.podologix.features.auth.data;

import java.io.Serializable;

public final class RefreshAccessTokenContinuation extends m2.ContinuationImpl {
    Object spilled;
    int label;
    Object result;
    final AuthService authService;

    public RefreshAccessTokenContinuation(AuthService authService, kotlin.coroutines.Continuation<? super RefreshAccessTokenContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The result is typed Serializable, so it can be either the suspension marker or a
        // finished value.
        Serializable refreshAccessToken = this.authService.refreshAccessToken(this);
        // Only a value that is not suspended gets wrapped; the marker is returned as it is so that
        // suspension propagates to the caller.
        return refreshAccessToken == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? refreshAccessToken : new j2.Result(refreshAccessToken);
    }
}
