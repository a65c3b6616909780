/*
 * A composable callback that gives G8.k a ReviewActionLambda built on the Ausstellungsdatum F0_2
 * with id 19, together with lambda_12 from PrescriptionEditComposables. invoke$onDismiss only
 * writes false to an F0_2. Unlike the date dialogs, no picker state or value callback is captured
 * here, so nothing is passed on when this handler path runs.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import java.time.format.DateTimeFormatter;

import j2.L_2;
import de.obrevex.podologix.features.caldav.ui.review.ReviewActionLambda;

public final class HideAusstellungsdatumPickerLambda implements u2.e_2 {
    final F0_2 $showAusstellungsdatumPicker$delegate;

    public HideAusstellungsdatumPickerLambda(F0_2 f0) {
        this.$showAusstellungsdatumPicker$delegate = f0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change mask, delegates, and returns L_2.a.
        invoke((r) composer, ((Number) changed).intValue());
        return L_2.a;
    }

    public final void invoke(r composer, int $changed) {
        // Both the mask test (low two bits equal 2) and x() must hold for the N() early return.
        if (($changed & 3) == 2) {
            y_2 $this$HideAusstellungsdatumPicker$lambda$30 = (y_2) composer;
            if ($this$HideAusstellungsdatumPicker$lambda$30.x()) {
                $this$HideAusstellungsdatumPicker$lambda$30.N();
                return;
            }
        }
        y_2 $this$HideAusstellungsdatumPicker$lambda$302 = (y_2) composer;
        $this$HideAusstellungsdatumPicker$lambda$302.T(1967080369);
        F0_2 f0$iv = this.$showAusstellungsdatumPicker$delegate;
        // Dismiss handler is created once and cached in the composition
        Object it$iv = $this$HideAusstellungsdatumPicker$lambda$302.H();
        // No g check is made here: the handler is built only when H returns r.a.getEmpty(), and
        // from then on the stored one is reused as it is, even if a later instance of this class
        // holds a different F0_2.
        if (it$iv == r.a.getEmpty()) {
            it$iv = new ReviewActionLambda(f0$iv, 19);
            $this$HideAusstellungsdatumPicker$lambda$302.e0(it$iv);
        }
        $this$HideAusstellungsdatumPicker$lambda$302.p(false);
        G8.k((u2.a_2) it$iv, null, false, null, null, null, null, null, null, PrescriptionEditComposables.INSTANCE.getLambda_12$prescriptions_release(), $this$HideAusstellungsdatumPicker$lambda$302, 805306374, 510);
    }

    /**
     * A public static entry that forwards to the private method; it has no picker state or
     * callback to act on.
     */
    public static L_2 invoke$onDismiss(F0_2 f0) {
        return invoke$lambda$1$lambda$0(f0);
    }

    private static final L_2 invoke$lambda$1$lambda$0(F0_2 this_apply) {
        DateTimeFormatter dateFormatter = PrescriptionEditKt.dateFormatter;
        // Writes false unconditionally, the opposite of invoke$openPicker in
        // ShowAusstellungsdatumPickerLambda.
        this_apply.setValue(false);
        return L_2.a;
    }
}
