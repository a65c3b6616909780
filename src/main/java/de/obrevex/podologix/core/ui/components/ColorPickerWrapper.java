/*
 * Holds a colorState, modifier and flags for a later j_2.a call, together with a kind that selects
 * a switch branch. On invoke it derives the changed bits and makes the call with the supplied
 * Composer, returning Unit.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ColorPickerWrapper implements functions.SuspendAction {
    public final int kind;
    public final app.model.AttendanceStatus colorState;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Stored raw; bit 0 is added at each invoke, not here.
     */
    public final int changedFlags;

    // both kinds render the same content
    public ColorPickerWrapper(
            app.model.AttendanceStatus colorState,
            androidx.compose.ui.Modifier modifier,
            int changedFlags,
            int kind
    ) {
        this.kind = kind;
        this.colorState = colorState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object $composer, final Object frameIndex) {
        Composer composer = (Composer) $composer;
        final int $changed = ((Integer) frameIndex).intValue();

        int changed = androidx.compose.runtime.b_2.A(this.changedFlags | 0b1);
        // kind 0, 7 or -1 all end in j_2.a(colorState, modifier, composer, changed); no kind is
        // rejected.
        switch (this.kind) {
            case 0: {
                com.github.skydoves.colorpicker.compose.j_2.a(this.colorState, this.modifier, composer, changed);
                break;
            }
            default: {
                com.github.skydoves.colorpicker.compose.j_2.a(this.colorState, this.modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
