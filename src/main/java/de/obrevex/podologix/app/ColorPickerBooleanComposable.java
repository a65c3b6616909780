/*
 * Keeps a boolean, a callback, a Modifier and a flags word, and replays them into m_2.r on each
 * invoke with the Composer it is given.
 */
package de.obrevex.podologix.app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorPickerBooleanComposable implements Function2 {

    public final int mode;

    public final boolean enabled;

    public final Function0 action;

    public final Modifier modifier;

    public final int changedFlags;

    public ColorPickerBooleanComposable(boolean enabled, Function0 action, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The argument order differs from the fields: the adjusted flags and the Composer come
        // first, then modifier and action, with enabled last; invoke's changed argument is not
        // used.
        com.github.skydoves.colorpicker.compose.m_2.r(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), (Composer) composer, modifier, action, enabled);
        return Unit.INSTANCE;
    }
}
