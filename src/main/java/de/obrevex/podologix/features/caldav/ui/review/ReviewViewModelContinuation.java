/*
 * Holds the suspended state of CalDavReviewViewModel.saveReviewItem in four Object slots, a label
 * and the last result; resuming re-enters saveReviewItem with itself as the continuation.
 */
package de.obrevex.podologix.features.caldav.ui.review;

import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReviewViewModelContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final CalDavReviewViewModel this$0;

    public ReviewViewModelContinuation(CalDavReviewViewModel viewModel, Continuation<? super ReviewViewModelContinuation> completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit makes label negative; for example, 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return CalDavReviewViewModel.saveReviewItem(this.this$0, null, null, this);
    }
}
