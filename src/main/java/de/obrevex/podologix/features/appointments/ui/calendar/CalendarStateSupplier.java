/*
 * Runs one of three CalendarScreen navigation calls on the captured view model, chosen by variant,
 * and returns that call's result.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import functions.Action0;

public final class CalendarStateSupplier implements Action0 {
    /**
     * 0 maps to navigatePrevious and 1 to navigateNext; any other value, such as 2 or -1, maps to
     * goToToday.
     */
    public final int variant;
    public final CalendarViewModel calendar;

    public CalendarStateSupplier(CalendarViewModel calendarViewModel, int variant) {
        this.variant = variant;
        this.calendar = calendarViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CalendarScreen.navigatePrevious(this.calendar);
            case 1:
                return CalendarScreen.navigateNext(this.calendar);
            default:
                return CalendarScreen.goToToday(this.calendar);
        }
    }
}
