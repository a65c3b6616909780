/*
 * Turns a one-argument date callback into calls on CalendarScreen. The variant fixed at
 * construction decides whether an incoming date goes to selectDateWithCallback or to
 * showDateWithCallback, always together with the captured view model and callback, and that call's
 * result is returned unchanged.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import datetime.CalendarDate;
import functions.ValueCallback;

public final class CalendarDateHandler implements ValueCallback {
    /**
     * 0 picks selectDateWithCallback; every other value, negative ones included, picks
     * showDateWithCallback.
     */
    public final int variant;
    public final CalendarViewModel calendar;
    public final ValueCallback onDateSelected;

    public CalendarDateHandler(CalendarViewModel calendarViewModel, ValueCallback valueCallback, int variant) {
        this.variant = variant;
        this.calendar = calendarViewModel;
        this.onDateSelected = valueCallback;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0: {
                ValueCallback callback = this.onDateSelected;
                // A null argument passes the cast; anything that is not a CalendarDate throws
                // ClassCastException.
                CalendarDate date = (CalendarDate) p0;
                return CalendarScreen.selectDateWithCallback(this.calendar, callback, date);
            }
            default: {
                ValueCallback callback = this.onDateSelected;
                CalendarDate date = (CalendarDate) p0;
                return CalendarScreen.showDateWithCallback(this.calendar, callback, date);
            }
        }
    }
}
