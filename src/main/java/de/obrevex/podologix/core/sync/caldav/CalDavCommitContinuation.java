/*
 * Carries the suspended state of FootView.commit, with seven Object spill slots, the most in this
 * package, plus label and result.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavCommitContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;
    Object spill5;
    Object spill6;
    int label;
    Object result;
    final FootView this$0;

    public CalDavCommitContinuation(FootView footView, kotlin.coroutines.Continuation<? super CalDavCommitContinuation> completion) {
        super(completion);
        this.this$0 = footView;
    }

    /**
     * A CalDavException thrown by commit on resume is declared rather than caught, so it reaches
     * the code resuming this object.
     */
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) throws CalDavException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.commit(null, null, null, null, this);
    }
}
