/*
 * Singleton lambda that passes the value from l1.c_2.f() and the customer_action_add string,
 * looked up through x_2.Q, to F5.b. ListComposables wraps it as lambda_1 for AddCustomerFab.
 */
package de.obrevex.podologix.features.customers.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.F5;
import androidx.work.impl.x_2;

import j2.L_2;
import app.res.strings.AppStringIds;
import u2.e_2;

public final class AddCustomerAction implements e_2 {
    public static final AddCustomerAction INSTANCE = new AddCustomerAction();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        {
            // A changed value of 2 lets the composer skip this group, and so does 6. A value of 3
            // or 0 runs the body.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        int spacing = p.c_2.a;
        F5.b(l1.c_2.f(), x_2.Q(composer, AppStringIds.customer_action_add), null, 0L, composer, 0, 12);
    }
}
