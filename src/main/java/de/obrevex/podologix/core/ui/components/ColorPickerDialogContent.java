/*
 * Replays one j_2.c call with the stored title, checked, enabled and onClick values once a
 * Composer is supplied, and returns Unit.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ColorPickerDialogContent implements functions.SuspendAction {
    public final String title;
    public final boolean checked;
    public final boolean enabled;
    public final functions.Action0 onClick;
    public final int changedFlags;

    public ColorPickerDialogContent(
            String title,
            boolean checked,
            boolean enabled,
            functions.Action0 onClick,
            int changedFlags
    ) {
        this.title = title;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object $composer, final Object frameIndex) {
        // A non-Composer first argument throws ClassCastException here, before anything is passed
        // on.
        Composer composer = (Composer) $composer;
        final int $changed = ((Integer) frameIndex).intValue();

        // changedFlags is the only value altered: bit 0 is forced on, so 0 becomes 1 before b_2.A,
        // and the result is the last argument to j_2.c.
        int changed = androidx.compose.runtime.b_2.A(this.changedFlags | 0b1);
        com.github.skydoves.colorpicker.compose.j_2.c(this.title, this.checked, this.enabled, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
