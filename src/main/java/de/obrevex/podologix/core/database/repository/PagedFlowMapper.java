/*
 * Wraps an upstream Flow so that each collect feeds the upstream values to a new
 * DecryptingEntryCollector. That collector is built from the downstream collector and the
 * BehandlungseintragRepository. Nothing is read upstream until collect is called.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PagedFlowMapper implements Flow {
    final Flow $this_unsafeFlow;
    final BehandlungseintragRepository this$0;

    public PagedFlowMapper(Flow $this$unsafeFlow, BehandlungseintragRepository behandlungseintragRepository) {
        this.$this_unsafeFlow = $this$unsafeFlow;
        this.this$0 = behandlungseintragRepository;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector $completion, Continuation continuation) {
        // One collector per collect call, so concurrent collections never share a collector.
        Object result = this.$this_unsafeFlow.collect(new DecryptingEntryCollector($completion, this.this$0), continuation);
        // COROUTINE_SUSPENDED is handed back unchanged so the caller suspends; any other result
        // becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
