/*
 * Resume state for a suspended VerordnungSync.handleConflict call: invokeSuspend records the
 * delivered result and re-enters handleConflict with null and this object.
 */
package de.obrevex.podologix.core.sync.verordnungen;

public final class VerordnungenSyncContinuation extends coroutines.ContinuationImpl {
    final VerordnungSync verordnungSync;

    Object savedState0;
    Object savedState1;

    int label;

    Object result;

    public VerordnungenSyncContinuation(VerordnungSync verordnungSync, kotlin.coroutines.Continuation<? super VerordnungenSyncContinuation> continuation) {
        super(continuation);
        this.verordnungSync = verordnungSync;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR sets bit 31 and leaves the lower bits, so a label of 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return this.verordnungSync.handleConflict(null, this);
    }
}
