package de.obrevex.podologix.features.auth.data;

/**
 * Resume frame for refreshSession, holding one spilled local.
 */
public final class RefreshSessionContinuation extends m2.ContinuationImpl {
    Object spilled;
    int label;
    Object result;
    final AuthService authService;

    public RefreshSessionContinuation(AuthService authService, kotlin.coroutines.Continuation<? super RefreshSessionContinuation> completion) {
        super(completion);
        this.authService = authService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object refreshSession = this.authService.refreshSession(this);
        // A completed value is boxed in Result, while the suspension marker is returned unwrapped
        // so suspension still propagates.
        return refreshSession == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? refreshSession : new j2.Result(refreshSession);
    }
}
