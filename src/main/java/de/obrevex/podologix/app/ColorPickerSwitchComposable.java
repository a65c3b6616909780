package de.obrevex.podologix.app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds a label, an enabled flag, a callback and a flags word, and on invoke routes them to one of
 * three m_2 functions chosen by mode. Every branch passes the same arguments in the same order and
 * returns Unit.
 */
public final class ColorPickerSwitchComposable implements Function2 {

    // Selects which of the row composables is drawn.
    public final int mode;

    public final String label;

    public final boolean enabled;

    public final Function0 action;

    public final int changedFlags;

    /**
     * The constructor parameters come in a different order from the fields: flags and mode first,
     * then label, action and enabled, and callers must match this order.
     */
    public ColorPickerSwitchComposable(int changedFlags, int mode, String label, Function0 action, boolean enabled) {
        this.mode = mode;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Modes 0 and 1 both go to P, mode 2 goes to d, and any other value, such as 3 or -1,
        // falls through to C.
        switch (mode) {
            case 0: {
                com.github.skydoves.colorpicker.compose.m_2.P(label, enabled, action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                com.github.skydoves.colorpicker.compose.m_2.P(label, enabled, action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                com.github.skydoves.colorpicker.compose.m_2.d(label, enabled, action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                com.github.skydoves.colorpicker.compose.m_2.C(label, enabled, action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
