/*
 * A flow collector that calls the stored navigate-back function once for every Unit emitted,
 * returning at once without suspending.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

public final class NavigateBackCollector implements kotlinx.coroutines.flow.FlowCollector {
    final kotlin.jvm.functions.Function0 $onNavigateBack;

    public NavigateBackCollector(kotlin.jvm.functions.Function0 onNavigateBack) {
        this.$onNavigateBack = onNavigateBack;
    }

    public final Object emit(kotlin.Unit unit, kotlin.coroutines.Continuation continuation) {
        this.$onNavigateBack.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return emit((kotlin.Unit) value, continuation);
    }
}
