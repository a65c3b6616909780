/*
 * Renders a checkbox-style control bound to a MutableState holding a Boolean. Each composition
 * reads the current value and passes it, with a remembered change callback, to m_2.i. The callback
 * is a SwitchCallback built around the same state. setAvvChecked is the static entry that writes a
 * new Boolean into that state.
 */
package de.obrevex.podologix.features.auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import de.obrevex.podologix.core.ui.components.SwitchCallback;

public final class AvvCheckboxContent implements u2.e_2 {
    final MutableState avvCheckedDelegate;

    public AvvCheckboxContent(MutableState avvCheckedDelegate) {
        this.avvCheckedDelegate = avvCheckedDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. For example, flags 6 (low bits 2) may skip, while flags 7 (low bits 3) always
        // recompose.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            boolean avvChecked = ((Boolean) this.avvCheckedDelegate.getValue()).booleanValue();
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(2059473839);
            MutableState checkedState = this.avvCheckedDelegate;
            Object onCheckedChange = composerImpl.rememberedValue();
            // The callback is built only while the slot is empty, so it keeps the MutableState
            // captured on first composition and is reused on every later recomposition.
            if (onCheckedChange == Composer.Companion.getEmpty()) {
                onCheckedChange = new SwitchCallback(checkedState, 5);
                composerImpl.updateRememberedValue(onCheckedChange);
            }
            kotlin.jvm.functions.Function1 checkedCallback = (kotlin.jvm.functions.Function1) onCheckedChange;
            composerImpl.endReplaceGroup();
            com.github.skydoves.colorpicker.compose.m_2.i(avvChecked, checkedCallback, null, composerImpl, 48);
        } else {
            composer.skipToGroupEnd();
        }
    }

    // Stores the new checkbox state.
    public static kotlin.Unit setAvvChecked(MutableState checkedState, boolean checked) {
        return invoke$lambda$1$lambda$0(checkedState, checked);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(MutableState checkedState, boolean checked) {
        checkedState.setValue(checked);
        return j2.L_2.a;
    }
}
