/*
 * Holds a payload, a changed mask and a case number. When Compose invokes it with a composer, it
 * renders the composable that case selects, casting the payload to that composable's parameter
 * type. Every branch rebuilds the flags the same way from the stored mask and passes them on
 * instead of the incoming int, so only the target and the payload type vary. Cases 0 to 5 are
 * matched, and any other value renders TreatmentImage.
 */
package de.obrevex.podologix.app;

import de.obrevex.podologix.core.database.statistik.MonthlyWorkReport;
import de.obrevex.podologix.core.sync.SyncConflict;
import de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditScreens;
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditKt;

public final class DispatchingComposable implements u2.e_2 {
    // Selects which composable invoke() renders with the payload.
    public final int caseId;
    public final Object payload;
    /**
     * Kept as given at construction and never updated; each invoke derives fresh flags from it.
     */
    public final int changed;

    public DispatchingComposable(Object payload, int changed, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.r composer = (androidx.compose.runtime.r) o;
        ((Integer) o1).intValue();
        switch (caseId) {
            case 0: {
                // Setting the lowest bit before b_2.A turns a stored 6 into 7 and a 0 into 1. The
                // same step repeats in each branch.
                int updatedChanged = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.x_2.q((u2.a_2) payload, composer, updatedChanged);
                return j2.L_2.a;
            }
            case 1: {
                int updatedChanged = androidx.compose.runtime.b_2.A(changed | 1);
                AppointmentEditScreens.AppointmentIcon((androidx.compose.ui.graphics.vector.h_2) payload, composer, updatedChanged);
                return j2.L_2.a;
            }
            case 2: {
                int updatedChanged = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.m_2.e((calendar.CalendarDate) payload, composer, updatedChanged);
                return j2.L_2.a;
            }
            case 3: {
                int updatedChanged = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.f.d((model.AppointmentType) payload, composer, updatedChanged);
                return j2.L_2.a;
            }
            case 4: {
                int updatedChanged = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.j_2.f((SyncConflict) payload, composer, updatedChanged);
                return j2.L_2.a;
            }
            case 5: {
                int updatedChanged = androidx.compose.runtime.b_2.A(changed | 1);
                androidx.work.impl.utils.i_2.k((MonthlyWorkReport) payload, composer, updatedChanged);
                return j2.L_2.a;
            }
            default: {
                int updatedChanged = androidx.compose.runtime.b_2.A(changed | 1);
                // Taken for caseId 6 and any value outside 0 to 5, so in those cases the payload
                // must be an S_2 or the cast throws.
                TreatmentEditKt.TreatmentImage((androidx.compose.ui.graphics.S_2) payload, composer, updatedChanged);
                return j2.L_2.a;
            }
        }
    }
}
