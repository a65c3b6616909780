/*
 * Stores a title, a changed value and a kind so that one of two title composables can be called
 * later from a two-argument invoke. Kind 0 calls PrescriptionEditKt.SectionHeader; any other kind
 * calls TreatmentEditKt.SectionLabel.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditKt;

// Two section-title composables share this class; kind selects the one to run.
public final class EditScreenPreviewWrapper implements u2.e_2 {
    public final int kind;
    public final int changed;
    public final String title;

    public EditScreenPreviewWrapper(String title, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.r composer = (androidx.compose.runtime.r) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches pass changed | 1 through b_2.A, so a stored 4 reaches the callee
                // as b_2.A(5). The obj2 argument only has to be an Integer.
                int flags = androidx.compose.runtime.b_2.A(this.changed | 1);
                PrescriptionEditKt.
                        SectionHeader(this.title, composer, flags);
                return j2.L_2.a;
            default:
                int flags2 = androidx.compose.runtime.b_2.A(this.changed | 1);
                TreatmentEditKt.
                        SectionLabel(this.title, composer, flags2);
                return j2.L_2.a;
        }
    }
}
