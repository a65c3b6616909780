/*
 * Keeps the suspended state of CalDavSyncService.exportAppointment, with five Object spill slots,
 * label and result for one service instance.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavUploadContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object spill4;
    int label;
    Object result;
    final CalDavSyncService this$0;

    public CalDavUploadContinuation(CalDavSyncService calDavSyncService, kotlin.coroutines.Continuation<? super CalDavUploadContinuation> completion) {
        super(completion);
        this.this$0 = calDavSyncService;
    }

    /**
     * A CalDavException from exportAppointment on resume is declared, not caught, so it propagates
     * to the resumer.
     */
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) throws CalDavException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportAppointment(null, this);
    }
}
