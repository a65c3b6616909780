/*
 * Captures the six arguments of one j_2.b call and replays them when invoked with a Composer.
 * invoke casts its two untyped arguments, derives the changed bits from the stored flags and
 * passes colorState, onColorChange, modifier, enabled and defaultFlags through unchanged,
 * returning Unit.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ColorPickerContent implements functions.SuspendAction {
    public final app.model.AttendanceStatus colorState;
    public final functions.ValueCallback onColorChange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ColorPickerContent(
            app.model.AttendanceStatus colorState,
            functions.ValueCallback onColorChange,
            androidx.compose.ui.Modifier modifier,
            boolean enabled,
            int changedFlags,
            int defaultFlags
    ) {
        this.colorState = colorState;
        this.onColorChange = onColorChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object $composer, final Object frameIndex) {
        Composer composer = (Composer) $composer;
        // The second argument must be an Integer; a Long or other Number fails this cast with
        // ClassCastException.
        final int $changed = ((Integer) frameIndex).intValue();

        // Bit 0 is always set on the stored flags before b_2.A, so changedFlags 4 goes in as 5 and
        // 5 stays 5.
        int changed = androidx.compose.runtime.b_2.A(this.changedFlags | 0b1);
        com.github.skydoves.colorpicker.compose.j_2.b(this.colorState, this.onColorChange, this.modifier, this.enabled, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
