/*
 * Singleton composable lambda that passes ActionIconProvider.icon() and a null second argument to
 * F5.b, unless its flags and the y_2 composer allow skipping.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import actions.ActionIconProvider;

import androidx.compose.material3.F5;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import style.ToolbarConfig;

public final class ActionIconContent implements Function2 {
    public static final ActionIconContent INSTANCE = new ActionIconContent();

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((r) composerObject, ((Number) changedObject).intValue());

        return Unit.INSTANCE;
    }

    public final void invoke(r composer, int i) {
        // Skipping is considered only when the low two bits equal 2, for example 6 & 3 = 2; then
        // x() decides whether N() is called and the body returns.
        if ((i & 3) == 2) {
            y_2 composerImpl = (y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();

                return;
            }
        }

        ToolbarConfig toolbarConfig = ToolbarConfig.INSTANCE;

        F5.b(ActionIconProvider.icon(), null, null, 0L, composer, 48, 12);

        return;
    }
}
