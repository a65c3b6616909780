/*
 * A zero-argument action on one appointment whose effect depends on kind: it passes the callback
 * the appointment's id, passes it the appointment itself, or delegates to NextAppointmentSection.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import app.model.Appointment;
import de.obrevex.podologix.features.customers.ui.detail.NextAppointmentSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CalendarActionLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Appointment item;

    public CalendarActionLambda(Function1 callback, Appointment item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> {
                String id = item.getId();
                this.callback.invoke(id);
                yield Unit.INSTANCE;
            }
            // kind 1 passes the Appointment object, so the callback must accept an Appointment
            // rather than an id string.
            case 1 -> {
                this.callback.invoke(item);
                yield Unit.INSTANCE;
            }
            // Any kind other than 0 or 1, e.g. 2, returns whatever invokeEditAppointment returns
            // rather than Unit.
            default -> NextAppointmentSection.invokeEditAppointment(this.callback, item);
        };
    }
}
