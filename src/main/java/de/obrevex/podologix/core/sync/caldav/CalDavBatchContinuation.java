/*
 * Keeps the suspended state of CalDavAuthenticator.authorize, whose six Object spill slots carry
 * its values across each suspension, besides label and result.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavBatchContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;
    Object spill5;
    int label;
    Object result;
    final CalDavAuthenticator this$0;

    public CalDavBatchContinuation(CalDavAuthenticator calDavAuthenticator, kotlin.coroutines.Continuation<? super CalDavBatchContinuation> completion) {
        super(completion);
        this.this$0 = calDavAuthenticator;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters authorize with four null arguments and this object, and returns whatever
        // authorize returns.
        return this.this$0.authorize(null, null, null, null, this);
    }
}
