/*
 * Flow collector that calls onNavigateBack once per emitted Unit and returns without suspending.
 * The generic emit casts its value to Unit, so any other value fails with ClassCastException.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import kotlin.Unit;

public final class NavigateBackCollector implements kotlinx.coroutines.flow.FlowCollector {
    final u2.a_2 $onNavigateBack;

    public NavigateBackCollector(u2.a_2 action0) {
        this.$onNavigateBack = action0;
    }

    public final Object emit(Unit unit, kotlin.coroutines.Continuation<? super Unit> continuation) {
        this.$onNavigateBack.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return emit((Unit) value, continuation);
    }
}
