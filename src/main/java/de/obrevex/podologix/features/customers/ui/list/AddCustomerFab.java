/*
 * Composable lambda that passes its stored onAddCustomer callback to z5.b together with the
 * lambda_1 content cached in ListComposables, so each recomposition reuses the same
 * AddCustomerAction wrapper instead of building a new one.
 */
package de.obrevex.podologix.features.customers.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.z5;

import j2.L_2;
import u2.a_2;
import u2.e_2;

public final class AddCustomerFab implements e_2 {
    final a_2 onAddCustomer;

    public AddCustomerFab(a_2 onAddCustomer) {
        super();
        this.onAddCustomer = onAddCustomer;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        {
            // Skips only when the low two bits of changed are 2 and the composer permits skipping.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        z5.b(this.onAddCustomer, null, null, 0L, 0L, null, null, ListComposables.INSTANCE.getLambda_1$customers_release(), composer, 12582912, 126);
    }
}
