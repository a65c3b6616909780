/*
 * Stores the arguments for one of three composable calls and makes that call when invoked with a
 * composer. Kind 0 calls AppointmentEditScreens.dateTimeRangeFields, kind 1 calls
 * AnamnesisComponents.section, and any other kind calls the colour-picker x_2.a. All three pass
 * the composer and the stored flags with bit 0 set, run through b_2.A, and return j2.L_2.a. Most
 * fields are stored as Object or j2.f and are cast only inside invoke, so their runtime types must
 * fit the kind.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import java.util.ArrayList;
import java.util.List;

public final class CompositeContent implements u2.e_2 {
    /**
     * kind chooses the branch in invoke. Values 0 and 1 pick their own calls, and any other value
     * falls to the default branch.
     */
    public final int kind;
    public final Object subject;
    public final Comparable label;
    public final boolean enabled;
    public final j2.f content;
    public final Object items;
    public final Object options;
    public final j2.f footer;
    public final Object modifier;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.r r1 = (androidx.compose.runtime.r) composer;
                ((Integer) changed).intValue();
                // Kind 0 casts subject and label to E2.x_2 and the five j2.f fields to u2.c_2. A
                // value of another type fails here with ClassCastException, not when the object is
                // built.
                AppointmentEditScreens.dateTimeRangeFields((E2.x_2) this.subject, (E2.x_2) this.label, this.enabled, (u2.c_2) this.content, (u2.c_2) this.items, (u2.c_2) this.options, (u2.c_2) this.footer, (u2.c_2) this.modifier, r1, androidx.compose.runtime.b_2.A(this.flags | 1));
                return j2.L_2.a;
            case 1:
                androidx.compose.runtime.r r2 = (androidx.compose.runtime.r) composer;
                ((Integer) changed).getClass();
                // OR-ing with 1 sets bit 0 of flags before b_2.A; for example, 4 becomes 5.
                int changedFlags = androidx.compose.runtime.b_2.A(this.flags | 1);
                androidx.compose.ui.u_2 w = (androidx.compose.ui.u_2) this.modifier;
                // items must be an ArrayList. The second constructor guarantees this; an object
                // built by the general constructor with kind 1 would fail here.
                ArrayList itemList = (ArrayList) (List) this.items;
                de.obrevex.podologix.features.customers.ui.anamnesis.AnamnesisComponents.section(this.enabled, (l1.r) this.subject, (String) this.label, itemList, (D1.b_2) this.options, (u2.e_2) this.footer, (u2.c_2) this.content, w, r2, changedFlags);
                return j2.L_2.a;
            default:
                androidx.compose.runtime.r r22 = (androidx.compose.runtime.r) composer;
                ((Integer) changed).intValue();
                int updatedFlags = androidx.compose.runtime.b_2.A(this.flags | 1);
                // Default branch: subject is cast to l1.z_2, label to String, and the five j2.f
                // fields to u2.a_2.
                com.github.skydoves.colorpicker.compose.x_2.a((l1.z_2) this.subject, (String) this.label, this.enabled, (u2.a_2) this.content, (u2.a_2) this.items, (u2.a_2) this.options, (u2.a_2) this.footer, (u2.a_2) this.modifier, r22, updatedFlags);
                return j2.L_2.a;
        }
    }

    /**
     * General constructor for kinds 0 and 2. It does not check that kind fits the argument types.
     */
    public CompositeContent(Object subject, Comparable label, boolean enabled, j2.f content, j2.f items, j2.f options, j2.f footer, j2.f modifier, int flags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.items = items;
        this.options = options;
        this.footer = footer;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Constructor for the anamnesis section that fixes kind to 1. Here content holds the u2.c_2
     * callback and footer holds the u2.e_2.
     */
    public CompositeContent(boolean enabled, l1.r subject, String label, ArrayList items, D1.b_2 options, u2.e_2 footer, u2.c_2 content, androidx.compose.ui.u_2 modifier, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.subject = subject;
        this.label = label;
        this.items = items;
        this.options = options;
        this.footer = footer;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }
}
