/*
 * Captures a color, three strings, a change callback and a dismiss callback for one m_2.G call and
 * replays that call on invoke with the given composer.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorPickerFieldsContent implements Function2 {
    public final long color;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Function1 onColorChanged;
    public final Function0 onDismiss;
    public final int flags;

    public ColorPickerFieldsContent(long color, String title, String subtitle, String hint, Function1 onColorChanged, Function0 onDismiss, int flags) {
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onColorChanged = onColorChanged;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The lowest bit of flags is forced to 1 before b_2.A, so 2 becomes 3; the marker above is
        // only unboxed, which throws if it is null.
        int i = b_2.A(this.flags | 1);
        com.github.skydoves.colorpicker.compose.m_2.G(this.color, this.title, this.subtitle, this.hint, this.onColorChanged, this.onDismiss, currentComposer, i);
        return Unit.INSTANCE;
    }
}
