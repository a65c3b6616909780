/*
 * Composable content built around one Boolean holder. invoke builds or reuses a click object
 * around that holder and passes it to G8.k together with ComposableSingletons' lambda_5
 * (CancelTextButtonThemed). The static pair at the bottom writes false into a holder of the same
 * type.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import de.obrevex.podologix.features.caldav.ui.review.ReviewActionLambda;

import java.time.format.DateTimeFormatter;

public final class DeleteEntryConfirmDialog implements u2.e_2 {
    final F0_2 showDeleteEntryConfirmDelegate;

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
        composerImpl2.T(343335124);
        F0_2 state = this.showDeleteEntryConfirmDelegate;
        Object remembered = composerImpl2.H();
        // A new kind-23 ReviewActionLambda is made only when H() returns the getEmpty() marker,
        // and it is then stored with e0. Any other value from H() is used as the click object
        // unchanged; the lookup sits between T(343335124) and p(false).
        if (remembered == androidx.compose.runtime.r.a.getEmpty()) {
            remembered = new ReviewActionLambda(state, 23);
            composerImpl2.e0(remembered);
        }
        u2.a_2 onClick = (u2.a_2) remembered;
        composerImpl2.p(false);
        G8.k(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.INSTANCE.getLambda_5$prescriptions_release(), composerImpl2, 805306374, 510);
    }

    public DeleteEntryConfirmDialog(F0_2 state) {
        this.showDeleteEntryConfirmDelegate = state;
    }

    public static j2.L_2 onDeleteConfirmDismiss(F0_2 state) {
        return dismissDeleteEntryConfirm(state);
    }

    private static final j2.L_2 dismissDeleteEntryConfirm(F0_2 state) {
        DateTimeFormatter dateTimeFormatter = PrescriptionEditKt.dateFormatter;
        // The only state change is writing Boolean.FALSE into the holder passed in, which need not
        // be this instance's own field.
        state.setValue(Boolean.FALSE);
        return j2.L_2.a;
    }
}
