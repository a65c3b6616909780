/*
 * Continuation that resumes AuthSessionProvider.fetchSession and passes its outcome on wrapped in
 * j2.Result.
 */
package de.obrevex.podologix.features.auth.data;

public final class FetchSessionContinuation extends m2.ContinuationImpl {
    int label;
    Object result;
    final AuthSessionProvider sessionProvider;

    public FetchSessionContinuation(AuthSessionProvider authSessionProvider, kotlin.coroutines.Continuation<? super FetchSessionContinuation> completion) {
        super(completion);
        this.sessionProvider = authSessionProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call of fetchSession.
        this.label |= Integer.MIN_VALUE;
        Object fetchSession = this.sessionProvider.fetchSession(this);
        // COROUTINE_SUSPENDED passes through unwrapped so the caller still sees the suspension;
        // any other value is boxed, so a session object becomes new j2.Result(session).
        return fetchSession == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchSession : new j2.Result(fetchSession);
    }
}
