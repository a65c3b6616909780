/*
 * Captures a boolean, two callbacks and a Modifier and passes them to m_2.l each time it is
 * invoked, so the same call can be made again with a new Composer.
 */
package de.obrevex.podologix.app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorPickerPairComposable implements Function2 {

    public final int mode;

    public final boolean enabled;

    public final Function0 action;

    public final Function0 secondAction;

    public final Modifier modifier;

    public final int changedFlags;

    public ColorPickerPairComposable(boolean enabled, Function0 action, Function0 secondAction, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.action = action;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The arguments keep constructor order, with the Composer and the flags last; the flags
        // are changedFlags with bit 0 set, so 2 becomes 3 before updateChangedFlags runs.
        com.github.skydoves.colorpicker.compose.m_2.l(enabled, action, secondAction, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
