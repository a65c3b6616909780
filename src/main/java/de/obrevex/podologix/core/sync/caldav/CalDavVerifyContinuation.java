/*
 * Carries the suspended state of FootView.verify with no spill slots, only label and the resumed
 * result.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavVerifyContinuation extends m2.d_2 {
    int label;
    Object result;
    final FootView this$0;

    public CalDavVerifyContinuation(FootView footView, kotlin.coroutines.Continuation<? super CalDavVerifyContinuation> completion) {
        super(completion);
        this.this$0 = footView;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) throws CalDavException {
        this.result = obj;
        // Label 1 becomes -2147483647 before verify is re-entered with three nulls.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verify(null, null, null, this);
    }
}
