/*
 * Captures an ImageVector, two strings, two long values, a click callback and a flags word, and
 * hands them to m_2.w each time it is invoked with a Composer, so the call can be repeated with
 * identical inputs.
 */
package de.obrevex.podologix.app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VectorIconComposable implements Function2 {

    public final ImageVector imageVector;

    public final String label;

    public final String description;

    public final long tint;

    public final long background;

    public final Function0 onClick;

    public final int changedFlags;

    public VectorIconComposable(ImageVector imageVector, String label, String description, long tint, long background, Function0 onClick, int changedFlags) {
        this.imageVector = imageVector;
        this.label = label;
        this.description = description;
        this.tint = tint;
        this.background = background;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The fields go out in constructor order with the Composer and the flags appended; the
        // flags are changedFlags with bit 0 set, so 8 becomes 9, before updateChangedFlags runs.
        com.github.skydoves.colorpicker.compose.m_2.w(imageVector, label, description, tint, background, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
