/*
 * Turns each emitted value into one call of the stored no-argument callback. emit casts the value
 * to j2.L_2, ignores it, invokes onNavigateBack and returns j2.L_2.a straight away without
 * suspending.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

public final class NavigateBackCollector implements kotlinx.coroutines.flow.j_2 {
    final u2.a_2 onNavigateBack;

    @Override
    public Object emit(Object value, kotlin.coroutines.d_2 continuation) {
        return emit((j2.L_2) value, (kotlin.coroutines.d_2<? super j2.L_2>) continuation);
    }

    public final Object emit(j2.L_2 unit, kotlin.coroutines.d_2<? super j2.L_2> continuation) {
        this.onNavigateBack.invoke();
        return j2.L_2.a;
    }

    public NavigateBackCollector(u2.a_2 onNavigateBack) {
        this.onNavigateBack = onNavigateBack;
    }
}
