/*
 * Replays a call that takes two strings and chooses the target by kind: 0 goes to x_2.y and any
 * other value goes to j_2.h, each with the stored strings and flags.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextPairComposable implements Function2 {
    public final int kind;
    public final String first;
    public final String second;
    public final int flags;

    public TextPairComposable(String first, String second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i;
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The marker above is only unboxed, which throws on null.
        switch (this.kind) {
            case 0:
                {
                    String str = this.first;
                    // Both branches set the lowest bit of flags before b_2.A, so 8 becomes 9; only
                    // the call target differs.
                    i = b_2.A(this.flags | 1);
                    com.github.skydoves.colorpicker.compose.x_2.y(str, second, currentComposer, i);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = this.first;
                    i = b_2.A(this.flags | 1);
                    com.github.skydoves.colorpicker.compose.j_2.h(str, second, currentComposer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
