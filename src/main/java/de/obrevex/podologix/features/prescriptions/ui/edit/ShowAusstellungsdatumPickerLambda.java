/*
 * A composable callback that gives G8.k a ReviewActionLambda built on the Ausstellungsdatum F0_2
 * with id 17, together with lambda_8 from PrescriptionEditComposables. invoke$openPicker writes
 * true to an F0_2. The date dialog's invoke$onDateSelected and HideAusstellungsdatumPickerLambda's
 * invoke$onDismiss write false, so the three classes share one boolean value when built on the
 * same F0_2.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import java.time.format.DateTimeFormatter;

import j2.L_2;
import de.obrevex.podologix.features.caldav.ui.review.ReviewActionLambda;

public final class ShowAusstellungsdatumPickerLambda implements u2.e_2 {
    final F0_2 $showAusstellungsdatumPicker$delegate;

    public ShowAusstellungsdatumPickerLambda(F0_2 f0) {
        this.$showAusstellungsdatumPicker$delegate = f0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the mask, runs the typed invoke and returns L_2.a.
        invoke((r) composer, ((Number) changed).intValue());
        return L_2.a;
    }

    public final void invoke(r composer, int $changed) {
        // The early return through N() happens only for a mask whose low two bits equal 2 and when
        // x() is true.
        if (($changed & 3) == 2) {
            y_2 $this$ShowAusstellungsdatumPicker$lambda$28 = (y_2) composer;
            if ($this$ShowAusstellungsdatumPicker$lambda$28.x()) {
                $this$ShowAusstellungsdatumPicker$lambda$28.N();
                return;
            }
        }
        y_2 $this$ShowAusstellungsdatumPicker$lambda$282 = (y_2) composer;
        $this$ShowAusstellungsdatumPicker$lambda$282.T(-613599473);
        F0_2 f0$iv = this.$showAusstellungsdatumPicker$delegate;
        // Click handler is created once and cached in the composition
        Object it$iv = $this$ShowAusstellungsdatumPicker$lambda$282.H();
        // The handler is created once, when H yields r.a.getEmpty(), and is never rebuilt
        // afterwards because no g check guards it.
        if (it$iv == r.a.getEmpty()) {
            it$iv = new ReviewActionLambda(f0$iv, 17);
            $this$ShowAusstellungsdatumPicker$lambda$282.e0(it$iv);
        }
        $this$ShowAusstellungsdatumPicker$lambda$282.p(false);
        G8.k((u2.a_2) it$iv, null, false, null, null, null, null, null, null, PrescriptionEditComposables.INSTANCE.getLambda_8$prescriptions_release(), $this$ShowAusstellungsdatumPicker$lambda$282, 805306374, 510);
    }

    /**
     * A static entry that forwards to the private setter below.
     */
    public static L_2 invoke$openPicker(F0_2 $showAusstellungsdatumPickerDelegate$delegate) {
        return invoke$lambda$1$lambda$0($showAusstellungsdatumPickerDelegate$delegate);
    }

    private static final L_2 invoke$lambda$1$lambda$0(F0_2 $this_apply) {
        DateTimeFormatter dateFormatter = PrescriptionEditKt.dateFormatter;
        // Writes true, which is the one place in these files that sets this value to true.
        $this_apply.setValue(true);
        return L_2.a;
    }
}
