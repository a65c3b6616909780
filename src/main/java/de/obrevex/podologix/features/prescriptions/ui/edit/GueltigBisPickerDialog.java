/*
 * Mirrors DeleteEntryConfirmDialog with a different group key, ReviewActionLambda kind 20, and
 * ComposableSingletons' lambda_14 (CancelTextButtonAlt) as the content passed to G8.k. The click
 * object wraps the stored Boolean holder, and the static pair below writes false into whatever
 * holder it is given.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import de.obrevex.podologix.features.caldav.ui.review.ReviewActionLambda;

import java.time.format.DateTimeFormatter;

public final class GueltigBisPickerDialog implements u2.e_2 {
    final F0_2 showGueltigBisPickerDelegate;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        androidx.compose.runtime.y_2 composerImpl2 = (androidx.compose.runtime.y_2) composer;
        composerImpl2.T(1967115562);
        F0_2 state = this.showGueltigBisPickerDelegate;
        Object remembered = composerImpl2.H();
        // A kind-20 ReviewActionLambda is built and stored through e0 only when H() yields the
        // getEmpty() marker, between T(1967115562) and p(false). Any other H() result is reused as
        // the click object.
        if (remembered == androidx.compose.runtime.r.a.getEmpty()) {
            remembered = new ReviewActionLambda(state, 20);
            composerImpl2.e0(remembered);
        }
        u2.a_2 onClick = (u2.a_2) remembered;
        composerImpl2.p(false);
        G8.k(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.INSTANCE.getLambda_14$prescriptions_release(), composerImpl2, 805306374, 510);
    }

    public GueltigBisPickerDialog(F0_2 state) {
        this.showGueltigBisPickerDelegate = state;
    }

    public static j2.L_2 onGueltigBisPickerDismiss(F0_2 state) {
        return dismissGueltigBisPicker(state);
    }

    private static final j2.L_2 dismissGueltigBisPicker(F0_2 state) {
        DateTimeFormatter dateTimeFormatter = PrescriptionEditKt.dateFormatter;
        // The sole effect is setting the passed holder to Boolean.FALSE.
        state.setValue(Boolean.FALSE);
        return j2.L_2.a;
    }
}
