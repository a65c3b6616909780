/*
 * Calls I4.a.a with the current value of the expanded state. Because the value is read during
 * composition, the output follows the state on each recomposition.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.I4;

public final class ExpandedMenuLambda implements u2.e_2 {
    final androidx.compose.runtime.MutableState $expandedDelegate;

    @Override // u2.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer rVar, int i) {
        if ((i & 3) != 2 || !rVar.getSkipping()) {
            // The state must hold a Boolean; any other type makes this cast throw
            // ClassCastException.
            I4.a.a((Boolean) this.$expandedDelegate.getValue(), null, rVar, 0, 2);
            return;
        }
        rVar.skipToGroupEnd();
    }

    public ExpandedMenuLambda(androidx.compose.runtime.MutableState f0_2) {
        this.$expandedDelegate = f0_2;
    }
}
