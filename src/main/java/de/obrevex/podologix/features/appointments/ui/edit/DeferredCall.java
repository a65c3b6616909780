/*
 * Packs a receiver, an argument and an int index so a later invoke with no arguments can make one
 * of four calls. Kinds 0 to 2 pass a u2.c_2 callback, the index and an F0_2 state to the duration,
 * minutes or hours selection helper. Any other kind calls a(index, argument) on a kotlin.text.t_2
 * receiver. The two constructors set the fields for these two groups.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import de.obrevex.podologix.features.settings.ui.HoursDropdownItems;
import de.obrevex.podologix.features.settings.ui.MinutesDropdownContent;

public final class DeferredCall implements u2.a_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final int index;

    @Override
    public final Object invoke() {
        // kind selects the target the call is forwarded to
        switch (this.kind) {
            case 0:
                return DurationMenuItems.selectDuration((u2.c_2) this.receiver, this.index, (androidx.compose.runtime.F0_2) this.argument);
            case 1:
                return MinutesDropdownContent.selectMinutes((u2.c_2) this.receiver, this.index, (androidx.compose.runtime.F0_2) this.argument);
            case 2:
                return HoursDropdownItems.selectHoursOption((u2.c_2) this.receiver, this.index, (androidx.compose.runtime.F0_2) this.argument);
            default:
                // Reached by the second constructor, which sets kind to 3. A first-constructor
                // object with kind outside 0 to 2 also lands here and fails the cast to
                // kotlin.text.t_2.
                return ((kotlin.text.t_2) this.receiver).a(this.index, (CharSequence) this.argument);
        }
    }

    /**
     * Constructor for the three dropdown selections; kind must be 0, 1 or 2 for the stored types
     * to match.
     */
    public DeferredCall(u2.c_2 callback, int index, androidx.compose.runtime.F0_2 state, int kind) {
        this.kind = kind;
        this.receiver = callback;
        this.index = index;
        this.argument = state;
    }

    /**
     * Fixes kind to 3; the String argument is later passed as the CharSequence.
     */
    public DeferredCall(kotlin.text.t_2 receiver, String argument, int index) {
        this.kind = 3;
        this.receiver = receiver;
        this.argument = argument;
        this.index = index;
    }
}
