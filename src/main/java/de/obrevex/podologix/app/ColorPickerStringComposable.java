/*
 * Replays a call to m_2.a with a stored string, callback and Modifier whenever invoke runs, taking
 * the Composer from invoke's first argument.
 */
package de.obrevex.podologix.app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorPickerStringComposable implements Function2 {

    public final int mode;

    public final String text;

    public final Function0 action;

    public final Modifier modifier;

    public final int changedFlags;

    public ColorPickerStringComposable(String text, Function0 action, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The int passed last is updateChangedFlags applied to changedFlags | 1; invoke's second
        // argument plays no part, so every replay uses the flags captured at construction.
        com.github.skydoves.colorpicker.compose.m_2.a(text, action, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
