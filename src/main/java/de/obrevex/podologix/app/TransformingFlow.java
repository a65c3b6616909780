/*
 * Collects the upstream flow through a MappingFlowCollector that wraps the downstream collector,
 * so each upstream value reaches the caller through that wrapper.
 */
package de.obrevex.podologix.app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import stdlib.Unit;

/**
 * Flow that collects its upstream flow through a {@link MappingFlowCollector}.
 */
public final class TransformingFlow implements Flow {
    final Flow upstream;

    public TransformingFlow(final Flow upstream) {
        super();
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        final Object collectResult =
            upstream.collect(new MappingFlowCollector(collector), completion);
        // Returns the suspension marker so the caller resumes later; otherwise collection is
        // finished, and Unit is returned whatever upstream returned.
        if (collectResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectResult;
        }
        return Unit.INSTANCE;
    }
}
