/*
 * Cold Flow wrapper. Nothing runs until collect, which subscribes to upstream with a fresh
 * ImagesByEintragCollector holding the downstream collector, eintragId and repository. Downstream
 * therefore sees whatever that collector emits for each upstream value.
 */
package de.obrevex.podologix.features.images.internal;

public final class EintragImagesFlow implements kotlinx.coroutines.flow.Flow {

    final String eintragId;

    final TreatmentImageServiceImpl repository;

    final kotlinx.coroutines.flow.Flow upstream;

    public EintragImagesFlow(kotlinx.coroutines.flow.Flow upstream, String str, TreatmentImageServiceImpl behandlungseintragRepository) {
        this.upstream = upstream;
        this.eintragId = str;
        this.repository = behandlungseintragRepository;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object collected = this.upstream.collect(new ImagesByEintragCollector(flowCollector, this.eintragId, this.repository), continuation);
        // The suspension marker is returned unchanged so the caller suspends too; any completed
        // result is replaced by Unit.
        if (collected == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collected;
        }
        return kotlin.Unit.INSTANCE;
    }

}
