/*
 * Singleton composable lambda that passes the string x_2.Q resolves for
 * customer_delete_confirm_title as the first argument to Gb.b, leaving the other arguments null or
 * zero.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.Gb;
import androidx.work.impl.x_2;

import app.res.strings.AppStringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteConfirmTitleContent implements Function2 {
    public static final DeleteConfirmTitleContent INSTANCE = new DeleteConfirmTitleContent();

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((Composer) composerObject, ((Number) changedObject).intValue());

        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With flags such as 2 or 6 (low bits 2) and a skipping composer nothing is emitted; with
        // 0, 1 or 3 the call always runs.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();

                return;
            }
        }

        Gb.b(x_2.Q(composer, AppStringIds.customer_delete_confirm_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

        return;
    }
}
