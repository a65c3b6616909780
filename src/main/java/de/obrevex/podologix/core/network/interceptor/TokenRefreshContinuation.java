/*
 * Stores resume state for TokenRefreshAuthenticator.refreshToken$podologix; invokeSuspend calls
 * that method again with a null argument and this object as continuation.
 */
package de.obrevex.podologix.core.network.interceptor;

// Continuation of TokenRefreshAuthenticator.refreshToken.
public final class TokenRefreshContinuation extends m2.d_2 {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final TokenRefreshAuthenticator this$0;

    public TokenRefreshContinuation(TokenRefreshAuthenticator tokenRefreshAuthenticator, kotlin.coroutines.Continuation<? super TokenRefreshContinuation> completion) {
        super(completion);
        this.this$0 = tokenRefreshAuthenticator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the rest; a label of 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshToken$podologix(null, this);
    }
}
