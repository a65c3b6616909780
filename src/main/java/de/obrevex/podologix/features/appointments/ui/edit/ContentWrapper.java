/*
 * Stores arguments for a later composable call and makes it when invoked with a composer. Kinds 0
 * and 1 both call AppointmentEditScreens.dateTimeField with the same arguments; any other kind
 * calls the colour-picker f.b. Flags are passed with bit 0 set through b_2.A, and every branch
 * returns j2.L_2.a.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import java.util.List;

public final class ContentWrapper implements u2.e_2 {
    /**
     * Only kind separates the branches, and kinds 0 and 1 act the same in invoke.
     */
    public final int kind;
    public final Object text;
    public final Object slot;
    public final boolean enabled;
    public final u2.c_2 onClick;
    public final j2.f action;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                AppointmentEditScreens.dateTimeField((String) this.text, (E2.x_2) this.slot, this.enabled, this.onClick, (u2.c_2) this.action, (androidx.compose.runtime.r) composer, androidx.compose.runtime.b_2.A(this.flags | 1));
                return j2.L_2.a;
            case 1:
                ((Integer) changed).intValue();
                // Same call as kind 0, so either value gives the same result.
                AppointmentEditScreens.dateTimeField((String) this.text, (E2.x_2) this.slot, this.enabled, this.onClick, (u2.c_2) this.action, (androidx.compose.runtime.r) composer, androidx.compose.runtime.b_2.A(this.flags | 1));
                return j2.L_2.a;
            default:
                androidx.compose.runtime.r r6 = (androidx.compose.runtime.r) composer;
                ((Integer) changed).intValue();
                int changedFlags = androidx.compose.runtime.b_2.A(this.flags | 1);
                // Kind 2 reads text as a List and slot as a u2.e_2. It passes action before
                // onClick, which is the order f.b takes them in.
                com.github.skydoves.colorpicker.compose.f.b((List) this.text, this.enabled, (u2.e_2) this.slot, (u2.a_2) this.action, this.onClick, r6, changedFlags);
                return j2.L_2.a;
        }
    }

    /**
     * Constructor for the date-time field. kind should be 0 or 1; any other value sends the call
     * to the default branch, where casting the String text to List fails.
     */
    public ContentWrapper(String text, E2.x_2 slot, boolean enabled, u2.c_2 onClick, u2.c_2 action, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.slot = slot;
        this.enabled = enabled;
        this.onClick = onClick;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Fixes kind to 2. onClick holds the u2.c_2 and action holds the u2.a_2.
     */
    public ContentWrapper(List text, boolean enabled, u2.e_2 slot, u2.a_2 action, u2.c_2 onClick, int flags) {
        this.kind = 2;
        this.text = text;
        this.enabled = enabled;
        this.slot = slot;
        this.action = action;
        this.onClick = onClick;
        this.flags = flags;
    }
}
