/*
 * Captures all arguments of one x_2.t call and replays it when invoked with a composer and a
 * marker. Only flags is altered on the way: its lowest bit is set before it goes through b_2.A,
 * and extraFlags follows unchanged.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.internal.g_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorPickerContent3 implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onDismiss;
    public final Function2 confirmAction;
    public final Function2 dismissAction;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Modifier modifier;
    public final u2.f content;
    public final int flags;
    public final int extraFlags;

    public ColorPickerContent3(String title, String subtitle, Function0 onDismiss, 
                               Function2 confirmAction, Function2 dismissAction, 
                               boolean isEnabled, boolean isVisible, Modifier modifier, 
                               g_2 content, int flags, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
        this.confirmAction = confirmAction;
        this.dismissAction = dismissAction;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.modifier = modifier;
        // content is kept under the wider field type u2.f; invoke casts it back to g_2, which
        // matches what this constructor takes.
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();

        // For example, flags 4 becomes 5 and flags 5 stays 5 before b_2.A.
        int i = b_2.A(this.flags | 1);
        int x = this.extraFlags;
        g_2 contentLambda = (g_2) this.content;
        // Arguments go out in constructor order, with the composer placed after content and before
        // the two int values.
        com.github.skydoves.colorpicker.compose.x_2.t(this.title, this.subtitle, this.onDismiss, 
                this.confirmAction, this.dismissAction, this.isEnabled, this.isVisible, 
                this.modifier, contentLambda, currentComposer, i, x);
        return Unit.INSTANCE;
    }
}
