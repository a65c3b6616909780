/*
 * Wraps a call to one of six composables that take only a composer and a changed value, chosen by
 * kind: two in m_2, two in f, and the empty-state functions of the prescription and treatment
 * lists.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionListKt;
import de.obrevex.podologix.features.treatments.ui.list.TreatmentListKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The parameters arrive as (changed, kind), the reverse of the field order, so swapped
     * arguments pick the wrong screen without any error.
     */
    public ScreenContentLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        switch (kind) {
            case 0:
                // Each branch ignores $changed and passes the stored changed with bit 0 set; e.g.
                // 0 becomes 1.
                com.github.skydoves.colorpicker.compose.m_2.R(composer, androidx.compose.runtime.b_2.A(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                com.github.skydoves.colorpicker.compose.m_2.s(composer, androidx.compose.runtime.b_2.A(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                com.github.skydoves.colorpicker.compose.f.l(composer, androidx.compose.runtime.b_2.A(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                com.github.skydoves.colorpicker.compose.f.s(composer, androidx.compose.runtime.b_2.A(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                PrescriptionListKt.showEmptyState(composer, androidx.compose.runtime.b_2.A(this.changed | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 to 4, including negative values, shows
            // TreatmentListKt.EmptyState.
            default:
                TreatmentListKt.EmptyState(composer, androidx.compose.runtime.b_2.A(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
