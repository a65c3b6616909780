package de.obrevex.podologix.app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Passes every value of the source flow through a UserEntityFlowMapper on its way to the collector.
public final class UnsafeTransformFlow implements Flow {

    /**
     * Upstream flow; it is collected again for every collector.
     */
    final Flow source;

    public UnsafeTransformFlow(Flow source) {
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect wraps the caller's collector in a fresh mapper instance.
        Object result = source.collect(new UserEntityFlowMapper(collector), continuation);
        // A suspension marker must be passed through as is; any other outcome means collection
        // finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
