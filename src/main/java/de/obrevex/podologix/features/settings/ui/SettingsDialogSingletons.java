/*
 * Builds two composable content holders once in the static block, one three-argument
 * (CancelButtonContent2) and one two-argument (PlayDialogTitleLambda), and returns the same
 * objects from its getters on every call.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.runtime.internal.g_2;

public final class SettingsDialogSingletons {
    public static final SettingsDialogSingletons INSTANCE = new SettingsDialogSingletons();
    private static u2.f lambda_1;
    private static u2.e_2 lambda_2;

    static {
        lambda_1 = new g_2(1796207441, CancelButtonContent2.INSTANCE, false);
        lambda_2 = new g_2(-408784810, PlayDialogTitleLambda.INSTANCE, false);
    }

    public final u2.f getLambda_1$settings_release() {
        return lambda_1;
    }

    public final u2.e_2 getLambda_2$settings_release() {
        return lambda_2;
    }
}
