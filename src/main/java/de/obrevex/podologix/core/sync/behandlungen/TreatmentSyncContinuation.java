/*
 * Carries the suspended state of BehandlungSyncer.sync, with one long and three Object spill slots
 * besides label and result.
 */
package de.obrevex.podologix.core.sync.behandlungen;

public final class TreatmentSyncContinuation extends m2.d_2 {
    long spillLong;

    Object spill0;
    Object spill1;
    Object spill2;
    int label;
    Object result;
    final BehandlungSyncer this$0;

    public TreatmentSyncContinuation(BehandlungSyncer behandlungSyncer, kotlin.coroutines.Continuation<? super TreatmentSyncContinuation> completion) {
        super(completion);
        this.this$0 = behandlungSyncer;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters sync with null and 0L plus this object, and hands sync's return value straight
        // back.
        return this.this$0.sync(null, 0L, this);
    }
}
