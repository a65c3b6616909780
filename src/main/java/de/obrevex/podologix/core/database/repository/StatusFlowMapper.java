/*
 * Wraps an upstream Flow so that each collect routes values through a new AppointmentListCollector
 * built from the downstream collector and the AppointmentRepository. Nothing runs upstream until
 * collect is called.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StatusFlowMapper implements Flow {
    final Flow $this_unsafeFlow;
    final AppointmentRepository this$0;

    public StatusFlowMapper(Flow $this$unsafeFlow, AppointmentRepository appointmentRepository) {
        this.$this_unsafeFlow = $this$unsafeFlow;
        this.this$0 = appointmentRepository;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector $completion, Continuation continuation) {
        // A separate collector per call keeps separate collections apart.
        Object result = this.$this_unsafeFlow.collect(new AppointmentListCollector($completion, this.this$0), continuation);
        // The caller gets COROUTINE_SUSPENDED back if the upstream suspended, otherwise Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
