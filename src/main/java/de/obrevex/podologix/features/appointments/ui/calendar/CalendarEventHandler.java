/*
 * Forwards a CalendarDate to CalendarScreen with the captured view model, using
 * selectDateFromPicker when variant is 0 and selectDate for any other variant.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import datetime.CalendarDate;
import functions.ValueCallback;

public final class CalendarEventHandler implements ValueCallback {
    /**
     * Fixed at construction; only 0 is tested, so for example 1 and 5 behave the same.
     */
    public final int variant;
    public final CalendarViewModel calendar;

    public CalendarEventHandler(CalendarViewModel calendarViewModel, int variant) {
        this.variant = variant;
        this.calendar = calendarViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                return CalendarScreen.selectDateFromPicker(this.calendar, (CalendarDate) p0);
            default:
                return CalendarScreen.selectDate(this.calendar, (CalendarDate) p0);
        }
    }
}
