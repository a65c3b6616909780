/*
 * Calls onNavigateBack once for each value the flow emits and returns j2.L_2.a at once without
 * suspending; the emitted value itself is ignored.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

public final class NavigateBackCollector implements kotlinx.coroutines.flow.FlowCollector {
    final u2.a_2 onNavigateBack;

    public NavigateBackCollector(u2.a_2 onNavigateBack) {
        this.onNavigateBack = onNavigateBack;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // A value of any type other than j2.L_2 fails this cast.
        return emit((j2.L_2) value, continuation);
    }

    public final Object emit(j2.L_2 unit, kotlin.coroutines.Continuation<? super j2.L_2> continuation) {
        this.onNavigateBack.invoke();
        return j2.L_2.a;
    }
}
