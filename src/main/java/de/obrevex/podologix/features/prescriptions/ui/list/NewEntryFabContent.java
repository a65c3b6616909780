/*
 * Composable content that calls z5.b with the captured onNewEntry action and the shared lambda_1
 * content from ListComposableSingletons.
 */
package de.obrevex.podologix.features.prescriptions.ui.list;

import androidx.compose.material3.z5;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import j2.L_2;

public final class NewEntryFabContent implements u2.e_2 {
    final u2.a_2 $onNewEntry;

    public NewEntryFabContent(u2.a_2 action0) {
        this.$onNewEntry = action0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r) composer, ((Number) changed).intValue());
        return L_2.a;
    }

    public final void invoke(r composer, int $changed) {
        if (($changed & 3) == 2) {
            y_2 y_2Var = (y_2) composer;
            if (y_2Var.x()) {
                y_2Var.N();
                return;
            }
        }
        // The action is passed through unchanged, so z5.b receives the same object given to the
        // constructor.
        z5.b(this.$onNewEntry, null, null, 0L, 0L, null, null, ListComposableSingletons.INSTANCE.getLambda_1$prescriptions_release(), composer, 12582912, 126);
    }
}
