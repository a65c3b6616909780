/*
 * Holds the arguments of one of two calls into m_2 and replays that call when invoked with two
 * values. A constructor fixes the target, the selected flag, the state, the changed flags and a
 * kind tag. invoke picks the call by kind and adds its first argument to it.
 */
package de.obrevex.podologix.features.appointments.ui.list;

import androidx.compose.runtime.r;
import androidx.compose.ui.u_2;
import app.model.Appointment;
import j2.Unit;

public final class AppointmentListComposableLambda implements u2.Function2 {
    /**
     * 0 when target is an Appointment and 1 when it is a u_2; only the constructors set it.
     */
    public final int kind;
    public final Object target;
    public final boolean selected;
    public final u2.c_2 state;
    public final int changedFlags;

    public AppointmentListComposableLambda(Appointment appointment, boolean selected, u2.c_2 state, int changedFlags) {
        this.kind = 0;
        this.target = appointment;
        this.selected = selected;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    public AppointmentListComposableLambda(boolean selected, u2.c_2 state, u_2 target, int changedFlags) {
        this.kind = 1;
        this.selected = selected;
        this.state = state;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        r composer = (r) composerObj;
        Integer num = (Integer) changedObj;
        switch (kind) {
            case 0:
                // The unboxed value is discarded, but a null second argument still throws
                // NullPointerException here.
                num.intValue();
                // Bit 0 is forced on before the flags pass through b_2.A; for example, stored
                // flags of 6 become 7.
                int changedFlags = this.changedFlags | 1;
                int updatedFlags = androidx.compose.runtime.b_2.A(changedFlags);
                com.github.skydoves.colorpicker.compose.m_2.g((Appointment) this.target, this.selected, this.state, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int changedFlags2 = this.changedFlags | 1;
                int updatedFlags2 = androidx.compose.runtime.b_2.A(changedFlags2);
                // Every kind other than 0 lands here and casts target to u_2; only kind 1 is ever
                // set.
                com.github.skydoves.colorpicker.compose.m_2.i(this.selected, this.state, (u_2) this.target, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
