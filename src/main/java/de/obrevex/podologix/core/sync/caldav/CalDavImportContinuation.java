/*
 * Carries the suspended state of CalDavActions.deleteAppointment, with a single Object spill slot,
 * label and result.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavImportContinuation extends m2.d_2 {
    Object spill0;
    int label;
    Object result;
    final CalDavActions this$0;

    public CalDavImportContinuation(CalDavActions calDavActions, kotlin.coroutines.Continuation<? super CalDavImportContinuation> completion) {
        super(completion);
        this.this$0 = calDavActions;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // OR-ing in the sign bit turns label 1 into -2147483647 before deleteAppointment runs
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAppointment(null, this);
    }
}
