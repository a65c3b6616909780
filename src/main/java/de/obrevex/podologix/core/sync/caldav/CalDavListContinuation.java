/*
 * Saves the suspended state of CalDavSyncService.deleteAppointment, with four Object spill slots,
 * label and result for one service instance.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavListContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    int label;
    Object result;
    final CalDavSyncService this$0;

    public CalDavListContinuation(CalDavSyncService calDavSyncService, kotlin.coroutines.Continuation<? super CalDavListContinuation> completion) {
        super(completion);
        this.this$0 = calDavSyncService;
    }

    /**
     * A CalDavException from deleteAppointment is declared here and passes to the code resuming
     * this object.
     */
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) throws CalDavException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAppointment(null, this);
    }
}
