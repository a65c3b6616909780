/*
 * Carries the suspended state of FootView.retry, with four Object spill slots and a boolean spill
 * slot plus label and result; retry itself takes a boolean, passed as false here.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavRetryContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    boolean spillFlag;
    int label;
    Object result;
    final FootView this$0;

    public CalDavRetryContinuation(FootView footView, kotlin.coroutines.Continuation<? super CalDavRetryContinuation> completion) {
        super(completion);
        this.this$0 = footView;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) throws CalDavException {
        this.result = obj;
        // Sets the sign bit first, so label 1 reads -2147483647 by the time retry runs.
        this.label |= Integer.MIN_VALUE;
        // reads FootView's static field before the call; the value is not used
        int marker = FootView.initMarker;
        return this.this$0.retry(null, null, false, this);
    }
}
