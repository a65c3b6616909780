/*
 * Adapts a one-argument callback to a no-argument action: it captures a date and, on invoke,
 * passes it to the callback. The variant only decides whether a null date is dropped, and every
 * path returns Unit.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import kotlinx.datetime.LocalDate;
import functions.Action0;
import functions.ValueCallback;
import kotlin.Unit;

public final class NullableAppointmentAction implements Action0 {
    public final int variant;
    public final LocalDate argument;
    public final ValueCallback action;

    /**
     * The two constructors differ only in parameter order and build equivalent objects, so (d, cb,
     * 0) and (cb, d, 0) behave the same.
     */
    public NullableAppointmentAction(LocalDate calendarDate, ValueCallback valueCallback, int variant) {
        this.variant = variant;
        this.argument = calendarDate;
        this.action = valueCallback;
    }

    public NullableAppointmentAction(ValueCallback valueCallback, LocalDate calendarDate, int variant) {
        this.variant = variant;
        this.action = valueCallback;
        this.argument = calendarDate;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 only forward a date that is present; the others forward it as is.
        switch (this.variant) {
            case 0: {
                Object object = this.argument;
                if (object != null) {
                    // With a null date, variants 0 and 1 return Unit without calling the action at
                    // all.
                    this.action.invoke(object);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object object = this.argument;
                if (object != null) {
                    this.action.invoke(object);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Here a null date reaches the callback, which must accept it.
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            }
        }
    }
}
