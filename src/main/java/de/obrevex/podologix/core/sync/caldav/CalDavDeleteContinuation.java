/*
 * Saves the suspended state of CalDavSyncService.upsertEntity, with two Object spill slots, label
 * and result for one service instance.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavDeleteContinuation extends m2.d_2 {
    Object spill0;
    Object spill1;
    int label;
    Object result;
    final CalDavSyncService this$0;

    public CalDavDeleteContinuation(CalDavSyncService calDavSyncService, kotlin.coroutines.Continuation<? super CalDavDeleteContinuation> completion) {
        super(completion);
        this.this$0 = calDavSyncService;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Label 3 becomes -2147483645 here; the call that follows returns upsertEntity's value
        // directly.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.upsertEntity(null, this);
    }
}
