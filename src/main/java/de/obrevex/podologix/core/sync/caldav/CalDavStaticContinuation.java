/*
 * Saves the suspended state of the static FootView.sendRequest; with no owning instance it holds
 * just one Object spill slot, label and result.
 */
package de.obrevex.podologix.core.sync.caldav;

public final class CalDavStaticContinuation extends m2.d_2 {
    Object spill0;
    int label;
    Object result;

    public CalDavStaticContinuation(kotlin.coroutines.Continuation<? super CalDavStaticContinuation> completion) {
        super(completion);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Called statically with four nulls, so no receiver field is needed.
        return FootView.sendRequest(null, null, null, null, this);
    }
}
