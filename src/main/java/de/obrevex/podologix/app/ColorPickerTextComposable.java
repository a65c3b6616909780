/*
 * Keeps an Appointment, a label, two long values and a click callback, and forwards them with the
 * Composer to m_2.F whenever invoke is called.
 */
package de.obrevex.podologix.app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.Appointment;

public final class ColorPickerTextComposable implements Function2 {

    public final Appointment appointment;

    public final String label;

    public final long color;

    public final long background;

    public final Function0 onClick;

    public final int changedFlags;

    public ColorPickerTextComposable(Appointment appointment, String label, long color, long background, Function0 onClick, int changedFlags) {
        this.appointment = appointment;
        this.label = label;
        this.color = color;
        this.background = background;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // color and background reach m_2.F as raw longs in that order, followed by onClick; the
        // flags get bit 0 set first, so 0 turns into 1.
        com.github.skydoves.colorpicker.compose.m_2.F(appointment, label, color, background, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
