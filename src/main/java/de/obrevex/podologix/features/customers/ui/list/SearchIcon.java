/*
 * Singleton lambda, wrapped as lambda_3 in ListComposables, that passes the value from m2.b_2.g()
 * to F5.b. It passes null where AddCustomerAction passes its customer_action_add string.
 */
package de.obrevex.podologix.features.customers.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.F5;

import j2.L_2;
import u2.e_2;

public final class SearchIcon implements e_2 {
    public static final SearchIcon INSTANCE = new SearchIcon();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        {
            // Skips only for low bits 2 with skipping allowed.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        p.a_2 toolbarConfig = p.a_2.INSTANCE;
        F5.b(m2.b_2.g(), null, null, 0L, composer, 48, 12);
    }
}
