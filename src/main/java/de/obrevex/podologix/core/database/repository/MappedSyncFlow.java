/*
 * Wraps an upstream Flow so that each collection passes through a DecryptingFlowCollector2, built
 * from the downstream collector and the SettingsRepositoryImpl.
 */
package de.obrevex.podologix.core.database.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedSyncFlow implements Flow {
    final SettingsRepositoryImpl $repository;
    final Flow $this_map;

    public MappedSyncFlow(Flow upstream, SettingsRepositoryImpl settingsRepositoryImpl) {
        this.$this_map = upstream;
        this.$repository = settingsRepositoryImpl;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        Object collect = this.$this_map.collect(new DecryptingFlowCollector2(collector, this.$repository), completion);
        // When upstream suspends, its marker goes back unchanged; otherwise j2.L_2.a is returned.
        // Each collect call runs upstream anew.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : j2.L_2.a;
    }
}
