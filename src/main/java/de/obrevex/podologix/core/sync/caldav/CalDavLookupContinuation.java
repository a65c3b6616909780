/*
 * Keeps the suspended state of FootView.lookup with no spill slots: only label, the resumed result
 * and the FootView instance.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavLookupContinuation extends m2.d_2 {
    int label;
    Object result;
    final FootView this$0;

    public CalDavLookupContinuation(FootView footView, kotlin.coroutines.Continuation<? super CalDavLookupContinuation> completion) {
        super(completion);
        this.this$0 = footView;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) throws CalDavException {
        this.result = obj;
        // Label 0 becomes -2147483648, so the field is already negative when lookup is re-entered
        // below.
        this.label |= Integer.MIN_VALUE;
        // reads FootView's static field before the call; the value is not used
        int marker = FootView.initMarker;
        return this.this$0.lookup(null, null, this);
    }
}
