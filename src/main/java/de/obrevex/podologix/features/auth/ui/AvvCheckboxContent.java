package de.obrevex.podologix.features.auth.ui;

import androidx.compose.runtime.F0_2;
import de.obrevex.podologix.core.ui.components.SwitchCallback;

/**
 * Draws the AVV checkbox bound to a mutable boolean state.
 */
public final class AvvCheckboxContent implements u2.e_2 {
    final F0_2 avvCheckedDelegate;

    public AvvCheckboxContent(F0_2 avvCheckedDelegate) {
        this.avvCheckedDelegate = avvCheckedDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        if ((changed & 3) != 2 || !((androidx.compose.runtime.y_2) composer).x()) {
            boolean avvChecked = ((Boolean) this.avvCheckedDelegate.getValue()).booleanValue();
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            composerImpl.T(2059473839);
            F0_2 checkedState = this.avvCheckedDelegate;
            Object onCheckedChange = composerImpl.H();
            // The callback is remembered only once, with no change key. This works because the
            // state object is captured and written directly, not copied.
            if (onCheckedChange == androidx.compose.runtime.r.a.getEmpty()) {
                onCheckedChange = new SwitchCallback(checkedState, 5);
                composerImpl.e0(onCheckedChange);
            }
            u2.c_2 checkedCallback = (u2.c_2) onCheckedChange;
            composerImpl.p(false);
            // Flag value 48 marks the callback argument as stable for the callee.
            com.github.skydoves.colorpicker.compose.m_2.i(avvChecked, checkedCallback, null, composerImpl, 48);
        } else {
            ((androidx.compose.runtime.y_2) composer).N();
        }
    }

    // Stores the new checkbox state.
    public static j2.L_2 setAvvChecked(F0_2 checkedState, boolean checked) {
        return invoke$lambda$1$lambda$0(checkedState, checked);
    }

    /**
     * Writes the new checked value directly into the state. This triggers recomposition of
     * anything that reads it.
     */
    private static final j2.L_2 invoke$lambda$1$lambda$0(F0_2 checkedState, boolean checked) {
        checkedState.setValue(checked);
        return j2.L_2.a;
    }
}
