/*
 * Resume state for a suspended VerordnungSyncer.deleteStaleVerordnungen call, holding a long slot
 * and three object slots next to label and result.
 */
package de.obrevex.podologix.core.sync.verordnungen;

public final class VerordnungenSyncWithTimeContinuation extends coroutines.ContinuationImpl {
    final VerordnungSyncer verordnungSyncer;

    long savedTimestamp;
    Object savedState0;
    Object savedState1;
    Object savedState2;

    int label;

    Object result;

    public VerordnungenSyncWithTimeContinuation(VerordnungSyncer verordnungSyncer, kotlin.coroutines.Continuation<? super VerordnungenSyncWithTimeContinuation> continuation) {
        super(continuation);
        this.verordnungSyncer = verordnungSyncer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit is ORed in before re-entry, so the lower bits reach the re-entered method
        // unchanged; deleteStaleVerordnungen then gets null, 0L and this object.
        this.label |= 0x80000000;
        return this.verordnungSyncer.deleteStaleVerordnungen(null, 0L, this);
    }
}
