/*
 * Captures every argument of AppointmentEditScreens.appointmentEditForm so the form can be drawn
 * later with a composer. invoke passes the stored state, four handlers and nine more u2.c_2 values
 * in the order they were stored. Two flag ints are kept: changedFlags gets bit 0 set before b_2.A,
 * and defaultFlags goes through b_2.A unchanged.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

public final class FormContent implements u2.e_2 {
    public final AppointmentEditUiState state;
    public final u2.c_2 onSelect;
    public final u2.c_2 onCancel;
    public final u2.c_2 onSave;
    public final u2.c_2 onDelete;
    public final u2.c_2 header;
    public final u2.c_2 footer;
    public final u2.c_2 leadingContent;
    public final u2.c_2 trailingContent;
    public final u2.c_2 titleContent;
    public final u2.c_2 bodyContent;
    public final u2.c_2 actionsContent;
    public final u2.c_2 supportingContent;
    public final u2.c_2 overlayContent;
    /**
     * changedFlags has bit 0 set on each call; for example, 6 becomes 7 before b_2.A.
     */
    public final int changedFlags;
    /**
     * Unlike changedFlags, defaultFlags is not OR-ed with 1.
     */
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.r r22 = (androidx.compose.runtime.r) composer;
        ((Integer) changed).intValue();
        int updatedChanged = androidx.compose.runtime.b_2.A(this.changedFlags | 1);
        int updatedDefaults = androidx.compose.runtime.b_2.A(this.defaultFlags);
        // The argument order must match appointmentEditForm exactly. All thirteen callbacks share
        // the type u2.c_2, so swapping two of them would still compile.
        AppointmentEditScreens.appointmentEditForm(this.state, this.onSelect, this.onCancel, this.onSave, this.onDelete, this.header, this.footer, this.leadingContent, this.trailingContent, this.titleContent, this.bodyContent, this.actionsContent, this.supportingContent, this.overlayContent, r22, updatedChanged, updatedDefaults);
        return j2.L_2.a;
    }

    /**
     * Stores each argument as it is, with no null checks.
     */
    public FormContent(AppointmentEditUiState state, u2.c_2 onSelect, u2.c_2 onCancel, u2.c_2 onSave, u2.c_2 onDelete, u2.c_2 header, u2.c_2 footer, u2.c_2 leadingContent, u2.c_2 trailingContent, u2.c_2 titleContent, u2.c_2 bodyContent, u2.c_2 actionsContent, u2.c_2 supportingContent, u2.c_2 overlayContent, int changedFlags, int defaultFlags) {
        this.state = state;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.header = header;
        this.footer = footer;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.actionsContent = actionsContent;
        this.supportingContent = supportingContent;
        this.overlayContent = overlayContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
