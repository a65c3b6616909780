package de.obrevex.podologix.features.customers.ui.anamnesis;

/**
 * Flow collector that calls the back-navigation callback once for every emitted Unit.
 */
public final class NavigateBackCollector implements kotlinx.coroutines.flow.j_2 {
    final u2.a_2 $onNavigateBack;

    public NavigateBackCollector(u2.a_2 onNavigateBack) {
        this.$onNavigateBack = onNavigateBack;
    }

    public final Object emit(j2.L_2 unit, kotlin.coroutines.d_2<? super j2.L_2> continuation) {
        this.$onNavigateBack.invoke();
        return j2.L_2.a;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.d_2 continuation) {
        return emit((j2.L_2) value, continuation);
    }
}
