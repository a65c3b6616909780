package de.obrevex.podologix.features.treatments.ui.edit;

import j2.L_2;

/**
 * Calls the back-navigation callback for every Unit the flow emits.
 */
public final class NavigateBackCollector implements kotlinx.coroutines.flow.FlowCollector {
    final u2.a_2 $onNavigateBack;

    public NavigateBackCollector(u2.a_2 action0) {
        this.$onNavigateBack = action0;
    }

    public final Object emit(L_2 unit, kotlin.coroutines.Continuation<? super L_2> continuation) {
        this.$onNavigateBack.invoke();
        return L_2.a;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return emit((L_2) value, continuation);
    }
}
