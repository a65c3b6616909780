/*
 * Wraps a composable call as a two-argument action: invoke takes a composer and a changed value,
 * then forwards the captured month, view mode and four actions, plus derived flags, to m_2.o and
 * returns Unit. Every argument except the composer is captured at construction, so the wrapper
 * carries the whole call.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import functions.Action0;
import functions.SuspendAction;
import kotlin.Unit;
import time.YearMonth;

public final class ColorPickerContent implements SuspendAction {
    public final YearMonth $colorState;
    public final CalendarViewMode $viewMode;
    public final Action0 $onShowPicker;
    public final Action0 $onHidePicker;
    public final Action0 $onColorChange;
    public final Action0 $onDismissed;
    /**
     * Captured when the wrapper is built; it, not the changed argument of invoke, feeds the flags.
     */
    public final int $$changed;

    public ColorPickerContent(YearMonth yearMonth, CalendarViewMode calendarViewMode, Action0 action0, Action0 action02, Action0 action03, Action0 action04, int i) {
        this.$colorState = yearMonth;
        this.$viewMode = calendarViewMode;
        this.$onShowPicker = action0;
        this.$onHidePicker = action02;
        this.$onColorChange = action03;
        this.$onDismissed = action04;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // Sets bit 0 of the captured value before handing it to b_2.A; a $$changed of 6 becomes 7.
        int flags = androidx.compose.runtime.b_2.A(this.$$changed | 1);
        com.github.skydoves.colorpicker.compose.m_2.o(this.$colorState, this.$viewMode, this.$onShowPicker, this.$onHidePicker, this.$onColorChange, this.$onDismissed, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
