/*
 * Resume step for PrescriptionSyncAdapter.requeueOrphans, which is called again with this object.
 */
package de.obrevex.podologix.features.prescriptions.sync;

import m2.d_2;

/**
 * Keeps the counter and saved values of requeueOrphans across suspensions.
 */
public final class RequeueOrphansContinuation extends d_2 {
    int count;
    Object savedState;

    final PrescriptionSyncAdapter adapter;
    Object stateTwo;
    Object stateThree;
    int label;
    Object result;

    public RequeueOrphansContinuation(PrescriptionSyncAdapter prescriptionSyncAdapter, kotlin.coroutines.d_2<? super RequeueOrphansContinuation> continuation) {
        super(continuation);
        this.adapter = prescriptionSyncAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit leaves the low bits intact, so label 3 becomes -2147483645 and the
        // step number can still be read back by masking that bit off.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.requeueOrphans(this);
    }
}
