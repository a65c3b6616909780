/*
 * Wraps an upstream Flow so that each collection routes its values through a new
 * ActiveStateCollector tied to a LicenseAccessGate before they reach the caller's collector.
 */
package de.obrevex.podologix.core.license.domain;

// Flow that passes the upstream values through an ActiveStateCollector.
public final class TransformingFlow implements kotlinx.coroutines.flow.Flow {
    final kotlinx.coroutines.flow.Flow $this_unsafeTransform$inlined;
    final LicenseAccessGate this$0;

    public TransformingFlow(kotlinx.coroutines.flow.Flow upstream, LicenseAccessGate licenseAccessGate) {
        this.$this_unsafeTransform$inlined = upstream;
        this.this$0 = licenseAccessGate;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
        // A fresh ActiveStateCollector is built on every collect call, so separate collectors
        // share no per-collection state here.
        Object objCollect = this.$this_unsafeTransform$inlined.collect(new ActiveStateCollector(collector, this.this$0), completion);
        // On completion without suspension the result is replaced by j2.L_2.a; COROUTINE_SUSPENDED
        // is passed up unchanged.
        return objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : j2.L_2.a;
    }
}
