/*
 * Wraps an upstream Flow so that each collect routes its values through a new
 * PrescriptionListCollector tied to the downstream collector and the VerordnungRepository. Nothing
 * upstream starts before collect is called.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeviceFlowMapper implements Flow {
    final Flow $this_unsafeFlow;
    final VerordnungRepository this$0;

    public DeviceFlowMapper(Flow $this$unsafeFlow, VerordnungRepository verordnungRepository) {
        this.$this_unsafeFlow = $this$unsafeFlow;
        this.this$0 = verordnungRepository;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector $completion, Continuation continuation) {
        // The repository goes to the collector so it can work on each value before passing it
        // downstream.
        Object result = this.$this_unsafeFlow.collect(new PrescriptionListCollector($completion, this.this$0), continuation);
        // The suspension marker passes through unchanged; a finished collection becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
