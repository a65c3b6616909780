package de.obrevex.podologix.features.prescriptions.sync;

import m2.d_2;

/**
 * Keeps the counter and saved values of fetchRemoteChanges across suspensions.
 */
public final class FetchRemoteChangesContinuation extends d_2 {
    int count;
    Object savedState;

    final PrescriptionSyncAdapter adapter;
    Object stateTwo;
    Object stateThree;
    int label;
    Object result;

    public FetchRemoteChangesContinuation(PrescriptionSyncAdapter prescriptionSyncAdapter, kotlin.coroutines.d_2<? super FetchRemoteChangesContinuation> continuation) {
        this.adapter = prescriptionSyncAdapter;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call; the adapter clears it before it reads the step in
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.fetchRemoteChanges(this);
    }
}
