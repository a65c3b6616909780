/*
 * Wraps an upstream Flow so that each collection goes through a DecryptingFlowCollector, built
 * from the downstream collector and the repository in that order.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    final CustomerRepository $repository;
    final Flow $this_map;

    public MappedFlow(Flow upstream, CustomerRepository customerRepository) {
        this.$this_map = upstream;
        this.$repository = customerRepository;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        Object collect = this.$this_map.collect(new DecryptingFlowCollector(collector, this.$repository), completion);
        // An upstream suspension marker is returned as is; otherwise j2.L_2.a is returned. Every
        // collect call starts a fresh upstream collection.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : j2.L_2.a;
    }
}
