package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.I4;

/**
 * This draws the dropdown trailing icon from the shared expanded state.
 */
public final class ExpandedMenuLambda implements u2.SuspendAction {
    final androidx.compose.runtime.F0_2 $expandedDelegate;

    @Override // u2.SuspendAction
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.r) obj, ((Number) obj2).intValue());
        return j2.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.r rVar, int i) {
        if ((i & 3) != 2 || !((androidx.compose.runtime.y_2) rVar).x()) {
            // The state is read inside this lambda, so opening or closing the menu recomposes only
            // the icon.
            I4.a.a((Boolean) this.$expandedDelegate.getValue(), null, rVar, 0, 2);
            return;
        }
        ((androidx.compose.runtime.y_2) rVar).N();
    }

    public ExpandedMenuLambda(androidx.compose.runtime.F0_2 f0_2) {
        this.$expandedDelegate = f0_2;
    }
}
