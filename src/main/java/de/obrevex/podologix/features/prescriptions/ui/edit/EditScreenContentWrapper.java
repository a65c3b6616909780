/*
 * Captures every argument of one of two screen composables so the call can be replayed later as a
 * two-argument invoke with a composer. Kind 0 replays PrescriptionEditKt.EditFormContent for a
 * Verordnung; every other kind replays x_2.x from the colorpicker package with a
 * SettingsViewModel. All fields are final, so each invoke repeats the same call with the same
 * captured values.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

import de.obrevex.podologix.features.settings.ui.SettingsViewModel;
import j2.f;
import app.model.Verordnung;

// Two screen composables share this class; kind selects the one to run.
public final class EditScreenContentWrapper implements u2.e_2 {
    public final int kind;
    /**
     * Its role depends on kind: the Verordnung for kind 0, a no-argument callback otherwise. The
     * casts inside invoke throw ClassCastException if the value does not match the kind.
     */
    public final Object subject;
    public final f firstCallback;
    public final f secondCallback;
    public final f thirdCallback;
    public final f fourthCallback;
    public final f fifthCallback;
    public final f sixthCallback;
    /**
     * Also depends on kind: the seventh callback for EditFormContent, or the SettingsViewModel for
     * the other branch.
     */
    public final Object lastArgument;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object second = this.secondCallback;
        Object first = this.firstCallback;
        Object third = this.thirdCallback;
        Object fourth = this.fourthCallback;
        Object fifth = this.fifthCallback;
        Object target = this.subject;
        switch (i) {
            case 0:
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) obj;
                ((Integer) obj2).intValue();
                // The flags come from the stored changed with bit 0 set, not from obj2, so 0
                // becomes 1 and 8 becomes 9 before b_2.A.
                int flags = androidx.compose.runtime.b_2.A(this.changed | 1);
                PrescriptionEditKt.EditFormContent((Verordnung) target, (u2.c_2) first, (u2.c_2) second, (u2.c_2) third, (u2.c_2) fourth, (u2.c_2) fifth, (u2.c_2) this.sixthCallback, (u2.c_2) this.lastArgument, composer, flags);
                break;
            default:
                androidx.compose.runtime.r composer2 = (androidx.compose.runtime.r) obj;
                ((Integer) obj2).intValue();
                int flags2 = androidx.compose.runtime.b_2.A(this.changed | 1);
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.lastArgument;
                u2.a_2 sixthAction = (u2.a_2) this.sixthCallback;
                u2.a_2 secondAction = (u2.a_2) second;
                u2.a_2 firstAction = (u2.a_2) first;
                u2.a_2 thirdAction = (u2.a_2) third;
                u2.a_2 fourthAction = (u2.a_2) fourth;
                // The arguments keep their captured order, with the subject first and the
                // SettingsViewModel last.
                com.github.skydoves.colorpicker.compose.x_2.x((u2.a_2) target, firstAction, secondAction, thirdAction, fourthAction, (u2.a_2) fifth, sixthAction, settingsViewModel, composer2, flags2);
                break;
        }
        return j2.L_2.a;
    }

    public EditScreenContentWrapper(Object subject, f firstCallback, f secondCallback, f thirdCallback, f fourthCallback, f fifthCallback, f sixthCallback, Object lastArgument, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.lastArgument = lastArgument;
        this.changed = changed;
    }
}
