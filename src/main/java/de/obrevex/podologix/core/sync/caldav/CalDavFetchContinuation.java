/*
 * Keeps the suspended state of CalDavSyncService.discoverCalendars, with two Object spill slots
 * besides label and result.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavFetchContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    int label;
    Object result;
    final CalDavSyncService this$0;

    public CalDavFetchContinuation(CalDavSyncService calDavSyncService, kotlin.coroutines.Continuation<? super CalDavFetchContinuation> completion) {
        super(completion);
        this.this$0 = calDavSyncService;
    }

    /**
     * CalDavException is declared, not caught, so a failure while discoverCalendars resumes
     * propagates to the resumer.
     */
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) throws CalDavException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.discoverCalendars(null, this);
    }
}
