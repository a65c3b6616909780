/*
 * Keeps the suspended state of CalDavActions.exportAppointment, with one Object spill slot, label
 * and result.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavRemoveContinuation extends m2.d_2 {
    Object spill0;
    int label;
    Object result;
    final CalDavActions this$0;

    public CalDavRemoveContinuation(CalDavActions calDavActions, kotlin.coroutines.Continuation<? super CalDavRemoveContinuation> completion) {
        super(completion);
        this.this$0 = calDavActions;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns exportAppointment's value unchanged to whoever resumed this object.
        return this.this$0.exportAppointment(null, this);
    }
}
