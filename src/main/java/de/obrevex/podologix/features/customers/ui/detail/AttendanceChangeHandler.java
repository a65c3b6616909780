/*
 * Adapts a two-argument attendance callback into a one-argument one by binding a fixed
 * appointment, so a caller that reports only an AttendanceStatus still tells the callback which
 * appointment it belongs to.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import app.model.Appointment;
import app.model.AttendanceStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttendanceChangeHandler implements Function1 {
    final Appointment appointment;

    final Function2 onAttendanceChange;

    @Override
    public Object invoke(Object attendance) {
        invoke((AttendanceStatus) attendance);

        return Unit.INSTANCE;
    }

    public final void invoke(AttendanceStatus appointmentAttendance) {
        // The bound appointment is passed first and the chosen status second.
        this.onAttendanceChange.invoke(this.appointment, appointmentAttendance);

        return;
    }

    public AttendanceChangeHandler(Function2 onAttendanceChange, Appointment appointment) {
        this.onAttendanceChange = onAttendanceChange;

        this.appointment = appointment;
    }
}
