/*
 * Composable lambda that passes onClear and the cached lambda_2 content to G8.g, but only while
 * query is non-empty.
 */
package de.obrevex.podologix.features.customers.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.G8;

import j2.L_2;
import u2.a_2;
import u2.e_2;

public final class SearchClearButton implements e_2 {
    final String query;
    final a_2 onClear;

    public SearchClearButton(String query, a_2 onClear) {
        super();
        this.query = query;
        this.onClear = onClear;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // An empty query emits nothing at all, while "a" (length 1) passes the check. query must
        // not be null, or length() throws.
        if (this.query.length() > 0) {
            G8.g(this.onClear, null, false, null, null, ListComposables.INSTANCE.getLambda_2$customers_release(), composer, 196608, 30);
        }
    }
}
