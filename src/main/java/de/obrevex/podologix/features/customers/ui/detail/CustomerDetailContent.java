/*
 * Captures every argument of a call to f.g (a customer, its appointments, one selected
 * appointment, notes, read-only and loading flags, a content slot, action callbacks and a
 * modifier) so the same call can be run again when this Function2 is invoked. The composer is the
 * only value taken from invoke; all data and callbacks come from construction, so each replay uses
 * exactly the values captured at construction.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Modifier;

import com.github.skydoves.colorpicker.compose.f;

import app.model.Appointment;
import app.model.Kunde;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CustomerDetailContent implements Function2 {
    public final List appointments;

    public final Appointment appointment;

    public final Function2 content;

    public final int changed;

    public final int changedDefaults;

    public final Kunde customer;

    public final Function1 onAppointmentChange;

    public final Function0 onCancel;

    public final Function0 onClose;

    public final Function0 onDelete;

    public final Function0 onEdit;

    public final Function0 onSave;

    public final List notes;

    public final Function0 onShare;

    public final boolean readOnly;

    public final boolean loading;

    public final Modifier modifier;

    /**
     * The two int words are stored as given and only transformed when invoke replays the call.
     */
    public CustomerDetailContent(Kunde customer, List appointments, Appointment appointment, List notes, boolean readOnly, boolean loading, Function2 content, Function0 onEdit, Function0 onDelete, Function0 onSave, Function0 onCancel, Function0 onShare, Function0 onClose, Function1 onAppointmentChange, Modifier modifier, int changed, int changedDefaults) {
        this.customer = customer;
        this.appointments = appointments;
        this.appointment = appointment;
        this.notes = notes;
        this.readOnly = readOnly;
        this.loading = loading;
        this.content = content;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onShare = onShare;
        this.onClose = onClose;
        this.onAppointmentChange = onAppointmentChange;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;

        ((Integer) changedObject).intValue();

        // Only the first word gets its lowest bit set (changed | 1, so 8 becomes 9) before b_2.A;
        // changedDefaults passes through b_2.A without that bit, and the int given to invoke is
        // not used.
        f.g(this.customer, this.appointments, this.appointment, this.notes, this.readOnly, this.loading, this.content, this.onEdit, this.onDelete, this.onSave, this.onCancel, this.onShare, this.onClose, this.onAppointmentChange, this.modifier, composer, b_2.A(this.changed | 1), b_2.A(this.changedDefaults));

        return Unit.INSTANCE;
    }
}
