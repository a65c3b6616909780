/*
 * A Flow that collects its upstream through a DayBucketingCollector wrapping the downstream
 * collector; each call to collect creates a new wrapper.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnsafeTransformFlow implements Flow {
    final Flow $this_unsafeTransform$inlined;

    public UnsafeTransformFlow(Flow upstream) {
        $this_unsafeTransform$inlined = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Upstream values pass through a DayBucketingCollector before reaching the downstream collector.
        Object outcome = $this_unsafeTransform$inlined.collect(new DayBucketingCollector(collector), continuation);
        // If upstream collection suspends, the suspension marker is passed back so that the caller
        // suspends too; otherwise whatever upstream returned is dropped and Unit is returned.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
