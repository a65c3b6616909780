/*
 * Zero-argument click action bound to one appointment: invoking it calls the edit callback with
 * that appointment's id.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import app.model.Appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditAppointmentAction implements Function0 {
    final Appointment appointment;

    final Function1 onEditAppointment;

    @Override
    public Object invoke() {
        invokeEdit();

        return Unit.INSTANCE;
    }

    public final void invokeEdit() {
        // getId() is read at click time, not at construction, and only the id reaches the
        // callback.
        this.onEditAppointment.invoke(this.appointment.getId());

        return;
    }

    public EditAppointmentAction(Function1 onEditAppointment, Appointment appointment) {
        this.onEditAppointment = onEditAppointment;

        this.appointment = appointment;
    }
}
