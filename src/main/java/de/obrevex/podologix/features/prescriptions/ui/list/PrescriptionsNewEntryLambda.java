/*
 * A stateless composable that calls F5.b with l1.c_2.f() and the string that x_2.Q looks up for
 * prescriptions_action_new.
 */
package de.obrevex.podologix.features.prescriptions.ui.list;

import androidx.compose.material3.F5;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;
import androidx.work.impl.x_2;

import j2.L_2;

public final class PrescriptionsNewEntryLambda implements u2.e_2 {
    /**
     * This shared instance is the one ListComposableSingletons wraps in its g_2.
     */
    public static final PrescriptionsNewEntryLambda INSTANCE = new PrescriptionsNewEntryLambda();

    public PrescriptionsNewEntryLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r) composer, ((Number) changed).intValue());
        return L_2.a;
    }

    public final void invoke(r composer, int $changed) {
        // As in the other content classes, an early return through N() needs a mask whose low two
        // bits equal 2 and a true x().
        if (($changed & 3) == 2) {
            y_2 y_2Var = (y_2) composer;
            if (y_2Var.x()) {
                y_2Var.N();
                return;
            }
        }
        int ignored = p.c_2.a;
        F5.b(l1.c_2.f(), x_2.Q(composer, a2.a_2.prescriptions_action_new), null, 0L, composer, 0, 12);
    }
}
