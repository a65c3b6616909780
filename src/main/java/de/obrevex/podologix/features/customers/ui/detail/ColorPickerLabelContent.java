/*
 * Replays a composable call with a label and a click handler: kind 0 forwards to f.a and any other
 * kind to x_2.b, each with the composer given at invocation and the stored changed flags.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.r;

import com.github.skydoves.colorpicker.compose.f;
import com.github.skydoves.colorpicker.compose.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorPickerLabelContent implements Function2 {
    public final String label;

    public final int kind;

    public final Function0 onClick;

    public final int changed;

    public ColorPickerLabelContent(String label, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                r composer = (r) composerObject;

                ((Integer) changedObject).intValue();

                // The captured flags get their lowest bit set before b_2.A, for example 2 becomes
                // 3; the int passed to invoke is unboxed but not used for the flags.
                f.a(this.label, this.onClick, composer, b_2.A(this.changed | 1));

                return Unit.INSTANCE;
            default:
                r composer2 = (r) composerObject;

                ((Integer) changedObject).intValue();

                x_2.b(this.label, this.onClick, composer2, b_2.A(this.changed | 1));

                return Unit.INSTANCE;
        }
    }
}
