/*
 * Keeps three g_2 objects, each built once at class load from an int key, a content object fetched
 * from a Kt getter, and false. The getters return those same instances on every call.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.runtime.internal.g_2;

public final class StaticSettingsLambdas {
    public static final StaticSettingsLambdas INSTANCE = new StaticSettingsLambdas();

    /**
     * The Kt getters run during static initialization, so their results stay fixed for the life of
     * the class.
     */
    private static u2.f lambda_1 = new g_2(1606890434, ManageButtonContentKt.getManageButtonContent(), false);

    private static u2.f lambda_2 = new g_2(-1580217716, RestoreButtonContentKt.getRestoreButtonContent(), false);
    private static u2.f lambda_3 = new g_2(91810666, ManageOutlinedButtonContentKt.getManageOutlinedButtonContent(), false);

    public StaticSettingsLambdas() {
    }

    public final u2.f getLambda_1$settings_release() {
        return lambda_1;
    }

    public final u2.f getLambda_2$settings_release() {
        return lambda_2;
    }

    public final u2.f getLambda_3$settings_release() {
        return lambda_3;
    }
}
