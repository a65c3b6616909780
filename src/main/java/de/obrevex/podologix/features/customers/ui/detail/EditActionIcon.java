/*
 * Singleton composable lambda that passes IconCatalog.editIcon() and the string x_2.Q resolves for
 * customer_action_edit as the first two arguments to F5.b.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.F5;
import androidx.work.impl.x_2;

import app.res.strings.AppStringIds;

import icons.IconCatalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import style.EditDimens;

public final class EditActionIcon implements Function2 {
    public static final EditActionIcon INSTANCE = new EditActionIcon();

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((Composer) composerObject, ((Number) changedObject).intValue());

        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only flags whose low two bits are 2 allow a skip, and only if getSkipping() is true;
        // otherwise the icon call runs on every invocation.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();

                return;
            }
        }

        int editDimension = EditDimens.value;

        F5.b(IconCatalog.editIcon(), x_2.Q(composer, AppStringIds.customer_action_edit), null, 0L, composer, 0, 12);

        return;
    }
}
