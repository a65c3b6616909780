/*
 * Wraps an upstream Flow so that each collect passes its values through a new
 * AppointmentDecryptCollector tied to the downstream collector and the AppointmentRepository.
 * Upstream work starts only when collect is called.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsFlowMapper implements Flow {
    final Flow $this_unsafeFlow;
    final AppointmentRepository this$0;

    public SettingsFlowMapper(Flow $this$unsafeFlow, AppointmentRepository appointmentRepository) {
        this.$this_unsafeFlow = $this$unsafeFlow;
        this.this$0 = appointmentRepository;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector $completion, Continuation continuation) {
        // The repository goes to the collector so it can process each value before forwarding it.
        Object result = this.$this_unsafeFlow.collect(new AppointmentDecryptCollector($completion, this.this$0), continuation);
        // A suspension marker passes straight through; a finished collection becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
