/*
 * Carries the suspended state of FootView.merge, with three Object spill slots, label and result.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavMergeContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    Object spill2;
    int label;
    Object result;
    final FootView this$0;

    public CalDavMergeContinuation(FootView footView, kotlin.coroutines.Continuation<? super CalDavMergeContinuation> completion) {
        super(completion);
        this.this$0 = footView;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) throws CalDavException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters merge with three null arguments and this object; a CalDavException it throws
        // is declared and not caught.
        return this.this$0.merge(null, null, null, this);
    }
}
