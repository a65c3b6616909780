/*
 * Saves the suspended state of FootView.query, with five Object spill slots besides label and
 * result.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavQueryContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;
    int label;
    Object result;
    final FootView this$0;

    public CalDavQueryContinuation(FootView footView, kotlin.coroutines.Continuation<? super CalDavQueryContinuation> completion) {
        super(completion);
        this.this$0 = footView;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) throws CalDavException {
        this.result = obj;
        // Label 2 becomes -2147483646; the bits below the sign bit still hold the original value
        // when query is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.query(null, null, null, null, this);
    }
}
