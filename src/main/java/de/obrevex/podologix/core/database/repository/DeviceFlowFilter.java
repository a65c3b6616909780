/*
 * Wraps an upstream Flow so that collecting it sends each upstream value through a
 * PrescriptionDecryptListCollector. That collector is built from the downstream collector and the
 * VerordnungRepository. Nothing runs until collect is called, and each collect builds its own
 * collector.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeviceFlowFilter implements Flow {
    final Flow $this_unsafeFlow;
    final VerordnungRepository this$0;

    public DeviceFlowFilter(Flow $this$unsafeFlow, VerordnungRepository verordnungRepository) {
        this.$this_unsafeFlow = $this$unsafeFlow;
        this.this$0 = verordnungRepository;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector $completion, Continuation continuation) {
        // A new collector per call keeps separate collections from sharing state.
        Object result = this.$this_unsafeFlow.collect(new PrescriptionDecryptListCollector($completion, this.this$0), continuation);
        // A COROUTINE_SUSPENDED marker is returned as is so the caller suspends too; any completed
        // result is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
