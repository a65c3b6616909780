/*
 * Wraps an upstream Flow so that each collection passes through a DecryptingListFlowCollector,
 * built from the repository and the downstream collector. Nothing runs until collect is called.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    final CustomerRepository $repository;
    final Flow $this_map;

    public FilteredFlow(Flow upstream, CustomerRepository customerRepository) {
        this.$this_map = upstream;
        this.$repository = customerRepository;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        Object collect = this.$this_map.collect(new DecryptingListFlowCollector(this.$repository, collector), completion);
        // A suspension marker from upstream is passed back unchanged; otherwise j2.L_2.a is
        // returned. Each call starts a new upstream collection.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : j2.L_2.a;
    }
}
