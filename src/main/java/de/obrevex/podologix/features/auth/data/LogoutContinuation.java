/*
 * Keeps the progress of a suspended AuthService.logout call for the one service it was made for.
 * invokeSuspend stores the outcome, sets the top bit of label with Integer.MIN_VALUE and calls
 * logout again with this same frame. A single saved local travels between suspensions in spilled.
 */
package de.obrevex.podologix.features.auth.data;

/**
 * Resume frame for logout, holding one spilled local.
 */
public final class LogoutContinuation extends m2.ContinuationImpl {
    Object spilled;
    int label;
    Object result;
    final AuthService authService;

    public LogoutContinuation(AuthService authService, kotlin.coroutines.Continuation<? super LogoutContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object logout = this.authService.logout(this);
        // A completed value is boxed in Result, while the suspension marker is returned unwrapped
        // so suspension still propagates.
        return logout == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? logout : new j2.Result(logout);
    }
}
