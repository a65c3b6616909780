/*
 * Saves where StatusBarViewModel.observeSettings$podologix stopped, in label, result and two
 * object slots, and re-enters that method when the coroutine resumes.
 */
package de.obrevex.podologix.app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of the suspended observeSettings call between resumptions.
 */
public final class SuspendContinuation extends ContinuationImpl {

    final StatusBarViewModel this$0;

    int label;

    Object result;

    Object L$0;

    Object L$1;

    public SuspendContinuation(StatusBarViewModel statusBarViewModel, Continuation completion) {
        super(completion);
        this.this$0 = statusBarViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the call as a resumption; the method receives null as
        // its first argument and this continuation as its second.
        this.label = Integer.MIN_VALUE | this.label;
        return this.this$0.observeSettings$podologix(null, this);
    }
}
