/*
 * Holds one object, one int and flags for one of three later calls with a composer. Kind 0 calls
 * AppointmentEditScreens.setStartPickerVisible with content as u2.c_2. Kind 1 calls the
 * colour-picker j_2.i with content as Long. Any other kind calls StatisticsItems.countRow with
 * content as String. Each branch passes flags with bit 0 set through b_2.A and returns j2.L_2.a.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

public final class ParameterizedContent implements u2.e_2 {
    public final int kind;
    public final Object content;
    public final int value;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.r composerRef = (androidx.compose.runtime.r) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                AppointmentEditScreens.setStartPickerVisible(this.value, (u2.c_2) this.content, composerRef, androidx.compose.runtime.b_2.A(this.flags | 1));
                return j2.L_2.a;
            case 1:
                int changedFlags = androidx.compose.runtime.b_2.A(this.flags | 1);
                com.github.skydoves.colorpicker.compose.j_2.i((Long) this.content, this.value, composerRef, changedFlags);
                return j2.L_2.a;
            default:
                int updatedFlags = androidx.compose.runtime.b_2.A(this.flags | 1);
                de.obrevex.podologix.features.statistics.ui.StatisticsItems.countRow((String) this.content, this.value, composerRef, updatedFlags);
                return j2.L_2.a;
        }
    }

    /**
     * General constructor. Nothing ties kind to content's type, so a mismatch fails only at the
     * cast in invoke.
     */
    public ParameterizedContent(Object content, int value, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.value = value;
        this.flags = flags;
    }

    /**
     * Fixes kind to 0 and, unlike the general constructor, takes the u2.c_2 as its last parameter.
     */
    public ParameterizedContent(int value, int flags, u2.c_2 content) {
        this.kind = 0;
        this.value = value;
        this.content = content;
        this.flags = flags;
    }
}
