/*
 * Resume state for ImagesByEintragCollector.emit. On resume it stores the result, sets the sign
 * bit of label and re-enters emit with a null value; savedObject0 carries one object across the
 * suspension.
 */
package de.obrevex.podologix.features.images.internal;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedObject0;
    int label;
    Object result;
    final ImagesByEintragCollector collector;

    public EmitContinuation(de.obrevex.podologix.features.images.internal.ImagesByEintragCollector imagesByEintragCollector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = imagesByEintragCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
